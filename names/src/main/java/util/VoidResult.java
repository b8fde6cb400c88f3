/*
 * A Unit binding; INSTANCE is the single value that Unit-returning functions give back.
 */
package util;

import names.Real;

/** Kotlin's Unit. */
@Real("kotlin/Unit")
public final class VoidResult {
    @Real("INSTANCE")
    public static VoidResult INSTANCE;

    private VoidResult() {
    }
}
