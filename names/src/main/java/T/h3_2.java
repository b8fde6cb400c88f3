/*
 * Declares NavigationBar as a, with no defaults int after changed. Colors travel as packed longs
 * and tonalElevation as a dp float. content is a Function3 receiving the row scope, the Composer
 * and a flags int.
 */
package T;

import names.Real;

/** material3's NavigationBarKt. */
@Real("androidx/compose/material3/NavigationBarKt")
public final class h3_2 {
    private h3_2() {
    }

    /** NavigationBar-HsRjFd4; R8 dropped the defaults mask (containerColor to windowInsets default). */
    @Real("material/Material3Shims#navigationBar")
    public static void a(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, float tonalElevation,
            androidx.compose.foundation.layout.WindowInsets windowInsets, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
