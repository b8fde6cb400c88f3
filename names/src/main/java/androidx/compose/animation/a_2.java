/*
 * Declares ColumnScope.AnimatedVisibility as b, with the receiver first as scope. visible switches
 * content between the enter and exit transitions, and label names the transition. content is a
 * Function3 receiving the animated scope, and only changed follows the Composer.
 */
package androidx.compose.animation;

import names.Real;

/** Compose animation's AnimatedVisibilityKt; R8 folded the default mask of ColumnScope.AnimatedVisibility (layout.UiCalls derives it). */
@Real("androidx/compose/animation/AnimatedVisibilityKt")
public final class a_2 {
    private a_2() {
    }

    @Real("layout/UiCalls#animatedVisibility")
    public static void b(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, androidx.compose.ui.Modifier modifier,
            EnterTransition enter, ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
