/*
 * Compose content lambda that shows the fixed title text "Egg Production Report", skipping the
 * Text call when recomposition allows it.
 */
package app.report.egg;

import material.TextKt;

import androidx.compose.runtime.Composer;

import runtime.ComposerImpl;

import base.Unit;

import kotlin.jvm.functions.Function2;

public final class EggReportTitleContent implements Function2 {

    public static final EggReportTitleContent INSTANCE = new EggReportTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean none of the inputs changed; only then, if the composer is
        // also skipping, it jumps past the group instead of drawing the text again.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextKt.Text("Egg Production Report", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
