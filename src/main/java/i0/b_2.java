/*
 * Keeps three Alignment values in static fields, read once when the class loads, so Java callers
 * use them without the companion getters.
 */
package i0;

import androidx.compose.ui.Alignment;

/** R8's static copies of Alignment.Companion's values (Kotlin companion getters). */
public final class b_2 {
    /** Alignment.Center. */
    public static final Alignment e = Alignment.Companion.getCenter();
    /** Alignment.Top. */
    public static final Alignment.Vertical k = Alignment.Companion.getTop();
    /** Alignment.Start. */
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();

    private b_2() {
    }
}
