/*
 * Names getIntValue g and setIntValue h, so the held int is read and written without boxing.
 */
package W;

import names.Real;

/** Compose's MutableIntState. */
@Real("androidx/compose/runtime/MutableIntState")
public interface a0_2 extends androidx.compose.runtime.MutableIntState {
    @Real("getIntValue")
    int g();

    @Real("setIntValue")
    void h(int value);
}
