/*
 * Types PagerState under a short name; the private constructor blocks instances and outside
 * subclasses.
 */
package E;

import names.Real;

/** Compose foundation's PagerState. */
@Real("androidx/compose/foundation/pager/PagerState")
public abstract class d_2 extends androidx.compose.foundation.pager.PagerState {
    private d_2() {
    }
}
