/*
 * A sale action carrying a paid amount as a float, compared by value on that one field.
 */
package app.sale.action;

public final class SetPaidAmount extends SaleAction {
   public final float paidAmount;

   public SetPaidAmount(float paidAmount) {
      this.paidAmount = paidAmount;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SetPaidAmount)) {
         return false;
      } else {
         SetPaidAmount other = (SetPaidAmount)o;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
         // which keeps equals consistent with Float.hashCode.
         return Float.compare(this.paidAmount, other.paidAmount) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.paidAmount);
   }

   public String toString() {
      return "SetPaidAmount(paidAmount=" + this.paidAmount + ")";
   }
}
