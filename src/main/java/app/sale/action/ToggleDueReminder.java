/*
 * A sale action carrying one boolean, compared by value. Instances are equal exactly when their
 * flags match, and Boolean.hashCode makes equal instances hash alike.
 */
package app.sale.action;

public final class ToggleDueReminder extends SaleAction {
   public final boolean isEnabled;

   public ToggleDueReminder(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ToggleDueReminder)) {
         return false;
      } else {
         ToggleDueReminder other = (ToggleDueReminder)o;
         return this.isEnabled == other.isEnabled;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isEnabled);
   }

   public String toString() {
      return "ToggleDueReminder(isEnabled=" + this.isEnabled + ")";
   }
}
