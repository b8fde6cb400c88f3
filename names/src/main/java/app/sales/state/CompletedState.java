/*
 * Lets app code name a NavGraph entry as its own type. Remap renames every use to
 * androidx/navigation/NavGraph.
 */
package app.sales.state;

import names.Real;

/** Navigation's NavGraph (a back stack entry whose destination is a graph, not a screen). */
@Real("androidx/navigation/NavGraph")
public abstract class CompletedState extends androidx.navigation.NavDestination {
    private CompletedState() {
        // The cast selects NavDestination's String constructor among its overloads.
        super((String) null);
    }
}
