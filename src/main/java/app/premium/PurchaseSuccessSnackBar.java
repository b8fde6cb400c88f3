/*
 * Snackbar event for a successful purchase. Every instance equals every other and returns the same
 * fixed hash code.
 */
package app.premium;

public final class PurchaseSuccessSnackBar extends SnackBarEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseSuccessSnackBar)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 108401736;
    }

    @Override
    public final String toString() {
        // The message is a constant, so every instance prints the same text.
        return "ShowSnackBar(message=" + "Purchase successful!" + ")";
    }
}
