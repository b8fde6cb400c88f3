/*
 * Renders the text "Weight Recorded Report" through a5_2.b as a singleton composable body, passing
 * the composer and fixed default arguments for the rest. When the low two bits of the changed
 * flags equal 2 and the composer's y() returns true, it calls L() instead and emits nothing.
 */
package app.lansatix;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import T.a5_2;
import W.p;
import i7.s_2;

public final class LansaTixComposable implements Function2 {

    public static final LansaTixComposable INSTANCE = new LansaTixComposable();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Example: changed = 6 gives 6 & 3 = 2, so y() decides; changed = 1 gives 1, so the text
        // is always emitted.
        if ((((Number) changed).intValue() & 3) == 2 && ((p) composer).y()) {
            ((p) composer).L();
        } else {
            a5_2.b(
                "Weight Recorded Report",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070);
        }
        return s_2.a;
    }
}
