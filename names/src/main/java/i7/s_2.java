/*
 * Field a, typed kotlin.Unit directly, is read as kotlin/Unit.INSTANCE.
 */
package i7;

import names.Real;

/** Kotlin's Unit. */
@Real("kotlin/Unit")
public final class s_2 {
    @Real("INSTANCE")
    public static kotlin.Unit a;

    private s_2() {
    }
}
