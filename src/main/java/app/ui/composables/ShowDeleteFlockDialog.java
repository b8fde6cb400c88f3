/*
 * Represents a dialog action that carries no data, so any two instances compare equal.
 */
package app.ui.composables;

public final class ShowDeleteFlockDialog extends DialogAction {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeleteFlockDialog)) {
            return false;
        }
        ShowDeleteFlockDialog showDeleteFlockDialog = (ShowDeleteFlockDialog) obj;
        showDeleteFlockDialog.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals treating every instance as equal.
        return -264301675;
    }

    @Override
    public final String toString() {
        return "ShowDialog(message=Deleting flock...)";
    }
}
