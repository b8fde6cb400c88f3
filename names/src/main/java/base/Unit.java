/*
 * Reads of INSTANCE become GETSTATIC kotlin/Unit.INSTANCE, and the private constructor keeps other
 * code from making one.
 */
package base;

import names.Real;

/** Kotlin's Unit. */
@Real("kotlin/Unit")
public final class Unit {
    @Real("INSTANCE")
    public static Unit INSTANCE;

    private Unit() {
    }
}
