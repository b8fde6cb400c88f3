/*
 * Holds Arrangement's top, bottom and space-between values in static fields read at class load,
 * and offers a spacing factory through UiBindings.
 */
package z;

import androidx.compose.foundation.layout.Arrangement;

/** R8's static copies of Arrangement's values (getters of a Kotlin object) and of Arrangement.spacedBy. */
public final class m_2 {
    /** Arrangement.Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Arrangement.Bottom. */
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private m_2() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        // The field g and the method g share a name, which Java allows; callers tell them apart by
        // the call's parentheses.
        return layout.UiBindings.spacedBy(space);
    }
}
