package app.premium;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the "current" label in the given color, padded 8 horizontally and 4 vertically.
 */
public final class CurrentLabelComposable implements Function2 {

    public final long color
            ;

    public CurrentLabelComposable(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        W.p realComposer;
        // When the low two bits of the changed flags equal 2 and the composer can skip, the
        // previous output is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && (realComposer = (W.p) $composer).y()) {
            realComposer.L();
        } else {
            W.R0_2 key = T.j5_2.a;
            // Reads a value from the ambient composition local for this key and passes it to the
            // text call.
            P0.M_2 consume = ((T.i5_2) ((W.p) $composer).k(key)).l;
            T.a5_2.b(
                    "current",
                    androidx.compose.foundation.layout.a_2.j(i0.o_2.a, 8, 4),
                    this.color
                    ,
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
                    consume
                    ,
                    $composer,
                    48,
                    0,
                    65528);
        }
        return Unit.INSTANCE;
    }
}
