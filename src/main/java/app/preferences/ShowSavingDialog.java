/*
 * A screen effect with no fields: all instances are equal and share one fixed hash. Its printed
 * saving message is a literal and is not stored in any field.
 */
package app.preferences;

public final class ShowSavingDialog extends EditPreferencesScreenEffect {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSavingDialog)) {
            return false;
        }
        ((ShowSavingDialog) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return -1978940140;
    }

    @Override
    public final String toString() {
        return "ShowSavingDialog(message=Saving...)";
    }
}
