/*
 * Lets app code name the NavHostController by this type.
 */
package b2;

import names.Real;

/** Navigation's NavHostController. */
@Real("androidx/navigation/NavHostController")
public abstract class v_2 extends androidx.navigation.NavHostController {
    private v_2() {
        // The null only satisfies the superclass constructor at compile time.
        super(null);
    }
}
