/*
 * A read-only float state whose current value is read as a primitive float.
 */
package runtime;

import names.Real;

/** Compose's FloatState. */
@Real("androidx/compose/runtime/FloatState")
public interface FloatState {
    @Real("getFloatValue")
    float getFloatValue();
}
