/*
 * Lets Java code open the plan message dialog through a static call that passes in its own
 * Composer.
 */
package batches;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ComposeBatchScreens {

    private ComposeBatchScreens() {
    }

    /** The "Oops!" plan dialog (PlanMessageDialog) with the caller's message; onDismiss closes it. */
    public static void messageDialog(int changed, Composer composer, String message, Function0 onDismiss) {
        // The Kotlin side takes message and onDismiss first, and the Composer and changed flags
        // last.
        PlanMessageDialogKt.PlanMessageDialog(message, onDismiss, composer, changed);
    }
}
