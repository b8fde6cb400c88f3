/*
 * Maps painterResource, which turns a drawable resource id into a Painter, to the static Z. A
 * direct call only throws AssertionError.
 */
package C3;

import names.Real;

/** Compose ui's PainterResources_androidKt. */
@Real("androidx/compose/ui/res/PainterResources_androidKt")
public final class a_2 {
    private a_2() {
    }

    @Real("painterResource")
    public static androidx.compose.ui.graphics.painter.Painter Z(int id, androidx.compose.runtime.Composer composer,
            int changed) {
        throw new AssertionError();
    }
}
