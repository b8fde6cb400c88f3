/*
 * Declares NavHost as g. It takes the NavHostController, a modifier, the graph's route and a
 * Function1 builder that adds the destinations, and it has no startDestination or defaults
 * parameter of its own.
 */
package a;

import names.Real;

/**
 * Navigation compose's NavHostKt; g is NavHost(navController, startDestination, modifier, route, builder) with the start
 * destination and the default mask folded in by R8 (layout.UiCalls#navHost restores them).
 */
@Real("androidx/navigation/compose/NavHostKt")
public final class a_2 {
    private a_2() {
    }

    @Real("layout/UiCalls#navHost")
    public static void g(androidx.navigation.NavHostController navController, androidx.compose.ui.Modifier modifier, String route,
            kotlin.jvm.functions.Function1 builder, androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
