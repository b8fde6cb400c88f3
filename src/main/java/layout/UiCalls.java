/*
 * Provides static Java entries that reorder arguments and rebuild default masks before calling
 * Compose's Spacer, BoxWithConstraints, AnimatedVisibility, NavHost and weight functions. A null
 * argument sets its mask bit, so the library supplies the default in its place. navHost also
 * re-packs the caller's changed bits, three per parameter, into the two changed ints of the full
 * NavHost, reading each group through slot.
 */
package layout;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Bindings for R8's forms of Compose calls that the compiled-form files make under obfuscated names (arguments swapped,
 * constants or the default mask folded in); each passes its arguments on to the real call. The default masks are
 * derived from the arguments left null, as the callers leave them.
 */
public final class UiCalls {
    private UiCalls() {
    }

    /** SpacerKt.Spacer(modifier, composer, 0) (z.e_2.b). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** BoxWithConstraintsKt.BoxWithConstraints with its default mask (z.e_2.a). */
    public static void boxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed) {
        // A false propagateMinConstraints is sent as unspecified (bit 4) so the library default
        // applies, while true is passed as given. For example, (null, alignment, false) gives 1 |
        // 4 = 5.
        int defaults = (modifier == null ? 1 : 0) | (contentAlignment == null ? 2 : 0) | (propagateMinConstraints ? 0 : 4);
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** AnimatedVisibilityKt.AnimatedVisibility(ColumnScope, visible, ...) with its default mask (androidx.compose.animation.a_2.b). */
    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed) {
        // Bits 2 to 16 mark modifier, enter, exit and label, and visible is always passed. With
        // only exit and label null, defaults is 8 | 16 = 24.
        int defaults = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /**
     * NavHostKt.NavHost(navController, startDestination, modifier, route, builder) (a.a_2.g); R8 folded in the one start
     * destination, the dashboard's "home" (app.navigation.Screen.Home). That five-argument NavHost is hidden now, so the
     * call goes to the full one, with the changed bits of route and builder moved to their slots there.
     */
    public static void navHost(NavHostController navController, Modifier modifier, String route, Function1 builder, Composer composer,
            int changed) {
        // The force bit 0 is kept, and the caller's slots 0 to 3 (navController, start
        // destination, modifier, route) move to the full slots 0, 1, 2 and 4. Slot 3,
        // contentAlignment's, stays zero, which marks it unknown. For example, a route marked
        // same, 0x800, becomes 0x4000.
        int changed0 = (changed & 1) | (slot(changed, 0) << 1) | (slot(changed, 1) << 4) | (slot(changed, 2) << 7) | (slot(changed, 3) << 13);
        // builder is the eleventh parameter, past the ten slots that fit in one int, so its bits
        // go to slot 0 of the second changed int.
        int changed1 = slot(changed, 4) << 1;
        // modifier 4, contentAlignment 8, route 16, the four transitions and sizeTransform 32 to 512
        int defaults = (modifier == null ? 4 : 0) | 8 | (route == null ? 16 : 0) | 32 | 64 | 128 | 256 | 512;
        // contentAlignment, the four transitions and sizeTransform go as null with their mask bits
        // always set, so the library's values are used.
        NavHostKt.NavHost(navController, "home", modifier, null, route, null, null, null, null, null, builder, composer, changed0, changed1,
                defaults);
    }

    /** The three changed bits of a composable's parameter at index. */
    private static int slot(int changed, int index) {
        // For example, changed 0x800 at index 3 is shifted right by 10 and masked with 7, which
        // gives 2.
        return (changed >> (1 + 3 * index)) & 7;
    }

    /** RowScope.weight(modifier, 1f, true) (z.W_2.a). */
    public static Modifier rowWeight(RowScope scope, Modifier modifier) {
        // Weight 1 with fill true gives the element a share of the row's remaining space in
        // proportion to the weights and makes it fill that share.
        return scope.weight(modifier, 1f, true);
    }

    /** ColumnScopeInstance.weight(modifier, 1f, true) (z.y_2.c). */
    public static Modifier columnWeight(Modifier modifier) {
        // The library's single ColumnScope object stands in for a passed scope, and the modifier
        // takes effect only on a child of a Column.
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
