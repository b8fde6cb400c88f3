package p0;

import androidx.compose.ui.graphics.ColorKt;

/** R8's static copies of Color.Companion's values (Kotlin companion getters), as packed longs. */
public final class s_2 {
    /** Color.LightGray. */
    public static final long d = ColorKt.Color(0xFFCCCCCCL);

    private s_2() {
    }
}
