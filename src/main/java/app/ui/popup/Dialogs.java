/*
 * Static Java entry point for the loading dialog that hands the message, the caller's Composer and
 * its changed flags straight to LoadingDialogKt.
 */
package app.ui.popup;

import androidx.compose.runtime.Composer;

import app.loading.LoadingDialogKt;

/**
 * The progress dialog ("Deleting health record", "Saving...") for compiled-form Kotlin that calls
 * it with an explicit Composer.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void LoadingDialog(String message, Composer composer, int changed) {
        LoadingDialogKt.LoadingDialog(message, composer, changed);
    }
}
