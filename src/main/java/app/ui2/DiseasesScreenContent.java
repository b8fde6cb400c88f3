/*
 * Stateless singleton composable body that renders the fixed text "Diseases", leaving the other
 * Text parameters at null, zero or false values.
 */
package app.ui2;

import material.TextKt;

import androidx.compose.runtime.Composer;

import lang.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposerImpl;

public final class DiseasesScreenContent implements Function2 {
    public static final DiseasesScreenContent INSTANCE = new DiseasesScreenContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit EMPTY;
        // Skips recomposition when nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                EMPTY = Unit.INSTANCE;
                return EMPTY;
            }
        }
        // Uses the Composer from the first argument; only the label literal varies, so changing
        // the shown text means changing this string.
        TextKt.Text("Diseases", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 6, 0, 131070);
        EMPTY = Unit.INSTANCE;
        return EMPTY;
    }
}
