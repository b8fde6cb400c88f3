/*
 * An event carrying the AppPreferences to save and an onSaved callback, with value equality over
 * both fields. Two events match only when their preferences are equal and their callbacks are
 * equal by the callback's own equals. Two separately created lambdas with the same behaviour may
 * therefore not match.
 */
package app.preferences;

import com.prirarix.app.models.AppPreferences;

import kotlin.jvm.functions.Function0;

public final class SavePreferences extends EditPreferencesEvent {

    public final AppPreferences appPreferences;
    public final Function0 onSaved;

    public SavePreferences(AppPreferences appPreferences, Function0 voidActionWrapper) {
        this.appPreferences = appPreferences;
        this.onSaved = voidActionWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePreferences)) {
            return false;
        }
        SavePreferences savePreferences = (SavePreferences) obj;
        AppPreferences appPreferences2 = savePreferences.appPreferences;
        if (!this.appPreferences.equals(appPreferences2)) {
            return false;
        }
        if (!this.onSaved.equals(savePreferences.onSaved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the preferences hash plus the callback hash. A null field in this
        // object throws NullPointerException here, and also in equals.
        int hashCode = this.appPreferences.hashCode() * 31;
        return this.onSaved.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SavePreferences(appPreferences=" + this.appPreferences + ", onSaved=" + this.onSaved + ")";
    }
}
