/*
 * Lets app code type a value as PagerState under another name. Remap renames every use to the real
 * class.
 */
package app.repository;

import names.Real;

/** Compose foundation's PagerState (records.ScreenContent's home scaffold pages it with the selected tab, as the flocks scaffold does). */
@Real("androidx/compose/foundation/pager/PagerState")
public abstract class Repository extends androidx.compose.foundation.pager.PagerState {
    /**
     * The implicit super() compiles only if PagerState has an accessible no-argument constructor,
     * and being private this constructor is callable from this class alone.
     */
    private Repository() {
    }
}
