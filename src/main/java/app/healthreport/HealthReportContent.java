/*
 * Draws the report heading as a single Text call, inside a two-argument composable body that takes
 * the composer and its change flags.
 */
package app.healthreport;

import material.TextKt;

import runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import core.Unit;

import kotlin.jvm.functions.Function2;

public final class HealthReportContent implements Function2 {
    public static final HealthReportContent INSTANCE = new HealthReportContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports that it is skipping,
        // the body jumps to the group end and emits no Text.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextKt.Text("Health Records Report", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
