package app.sales.state;

import names.Real;

/** Navigation's NavBackStackEntry (an entry of the NavController's back stack, SaleStore.items). */
@Real("androidx/navigation/NavBackStackEntry")
public abstract class SaleItem {
    /** The entry's destination. */
    @Real("=getDestination")
    public androidx.navigation.NavDestination state;
}
