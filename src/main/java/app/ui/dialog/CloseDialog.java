/*
 * Lets callers that pass changed and composer first reach ScreenComposablesKt.CloseDialog, which
 * takes the message and dismiss action first. The call is forwarded with its arguments reordered
 * and nothing else changed.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;

import app.ui.records.ScreenComposablesKt;

import kotlin.jvm.functions.Function0;

/**
 * The message dialog with its close action (FlockTextContent kind 0 shows the flock's id in it),
 * in the argument order of the compiled-form callers: ScreenComposablesKt.CloseDialog.
 */
public final class CloseDialog {
    private CloseDialog() {
    }

    public static void CloseDialog(int changed, Composer composer, String message, Function0 onDismiss) {
        ScreenComposablesKt.CloseDialog(message, onDismiss, composer, changed);
    }
}
