/*
 * Wraps a NavController so callers get a live, read-only list of its back stack plus back and
 * navigate calls. The list keeps no copy: every size and get reads the controller's current back
 * stack. As an AbstractList, it throws UnsupportedOperationException on add, set or remove.
 */
package app.sales.state;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.AbstractList;
import java.util.List;

/**
 * Binding for the NavController as the dashboard's back action reads it (UiActionInvoker kind 3,
 * which is NavController.previousBackStackEntry inlined): its back stack as a list that reads the
 * controller's current back stack on every access (the controller keeps the stack itself
 * private), popBackStack, and navigate(route) as the two-argument static call that the compiled
 * code makes. Wrap the screen's NavController in one of these to hand it to that action.
 */
public final class SaleStore {
    public final NavController controller;
    /** The back stack, oldest entry first, graph entries included; always the current one. */
    public final List<NavBackStackEntry> items;

    public SaleStore(NavController controller) {
        this.controller = controller;
        this.items = new AbstractList<NavBackStackEntry>() {
            @Override
            public NavBackStackEntry get(int index) {
                // Indexes the stack as it is at this call, so an index taken before a navigation
                // may no longer point at the same entry.
                return controller.getCurrentBackStack().getValue().get(index);
            }

            @Override
            public int size() {
                return controller.getCurrentBackStack().getValue().size();
            }
        };
    }

    /** Pops the top destination; false when nothing was popped. */
    public boolean popBackStack() {
        return this.controller.popBackStack();
    }

    /** Navigates to the destination with the given route. */
    public static void navigate(SaleStore store, String route) {
        // Throws IllegalArgumentException when no destination in the graph matches the route.
        store.controller.navigate(route);
    }
}
