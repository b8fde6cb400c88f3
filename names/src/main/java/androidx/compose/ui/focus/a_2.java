/*
 * Declares focusRequester as a. It takes only the FocusRequester, with no receiver Modifier, and
 * returns a Modifier that attaches it.
 */
package androidx.compose.ui.focus;

import names.Real;

/** Compose ui's FocusRequesterModifierKt; a is R8's Modifier.focusRequester(requester) on the Modifier companion. */
@Real("androidx/compose/ui/focus/FocusRequesterModifierKt")
public final class a_2 {
    private a_2() {
    }

    @Real("layout/UiBindings#focusRequester")
    public static androidx.compose.ui.Modifier a(FocusRequester focusRequester) {
        throw new AssertionError();
    }
}
