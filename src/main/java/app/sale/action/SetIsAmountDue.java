/*
 * A sale action carrying one boolean, compared by value. Two instances are equal exactly when
 * their flags match, and hashCode uses Boolean.hashCode, so equal instances hash alike.
 */
package app.sale.action;

public final class SetIsAmountDue extends SaleAction {
   public final boolean isAmountDue;

   public SetIsAmountDue(boolean isAmountDue) {
      this.isAmountDue = isAmountDue;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SetIsAmountDue)) {
         return false;
      } else {
         SetIsAmountDue other = (SetIsAmountDue)o;
         return this.isAmountDue == other.isAmountDue;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isAmountDue);
   }

   public String toString() {
      return "SetIsAmountDue(isAmountDue=" + this.isAmountDue + ")";
   }
}
