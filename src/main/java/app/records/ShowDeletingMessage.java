/*
 * A field-free UI state for the deleting message: any two instances are equal, and the constant
 * hash agrees with that equality.
 */
package app.records;

public final class ShowDeletingMessage extends SupplierUiState {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowDeletingMessage)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1882540589;
   }

   @Override
   public final String toString() {
      // The returned text names ShowDialog, not this class.
      return "ShowDialog(message=Deleting weight record...)";
   }
}
