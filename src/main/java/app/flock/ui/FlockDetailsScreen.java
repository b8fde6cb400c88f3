/*
 * Shared composable lambda, wrapped by ComposableSingletons.composableLambda1, that draws the
 * fixed text "Flock Details" through a5_2.b with nulls and zeros for the remaining arguments.
 */
package app.flock.ui;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;
import T.a5_2;
import i7.s_2;

public final class FlockDetailsScreen implements Function2 {
    public static final FlockDetailsScreen INSTANCE = new FlockDetailsScreen();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the flags' low two bits equal 2 and y() holds, in which case it calls L()
        // instead; either way the result is s_2.a.
        if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer).y()) {
            a5_2.b("Flock Details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
        } else {
            ((W.p) composer).L();
            return s_2.a;
        }
        return s_2.a;
    }
}
