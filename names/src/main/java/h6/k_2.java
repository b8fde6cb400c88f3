/*
 * Lets app code draw a painter through ImageKt.Image; Remap renames g and checks the descriptor.
 */
package h6;

import names.Real;

/** Compose foundation's ImageKt. */
@Real("androidx/compose/foundation/ImageKt")
public final class k_2 {
    private k_2() {
    }

    /**
     * alpha stays a float and the trailing composer, changed and defaults follow Compose's calling
     * convention, so the descriptor must equal the library's exactly.
     */
    @Real("Image")
    public static void g(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        throw new AssertionError();
    }
}
