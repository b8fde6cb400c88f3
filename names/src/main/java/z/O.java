/*
 * A PaddingValues binding: d reads the top padding and b the bottom padding, each as a raw Dp
 * float.
 */
package z;

import names.Real;

/** Compose foundation's PaddingValues. */
@Real("androidx/compose/foundation/layout/PaddingValues")
public interface O extends androidx.compose.foundation.layout.PaddingValues {
    @Real("calculateTopPadding-D9Ej5fM")
    float d();

    @Real("calculateBottomPadding-D9Ej5fM")
    float b();
}
