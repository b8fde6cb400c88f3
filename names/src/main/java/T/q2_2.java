/*
 * Gathers material3's buttons, card, icon button and snackbar host, plus the cardElevation
 * factory, as statics of one class with a private constructor. b, d and j share one parameter list
 * and differ only in their @Real names, so swapping one of those letters for another still
 * compiles but draws a different button. Each composable ends with the Composer and changed, and
 * all except i also take a defaults int.
 */
package T;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import names.Real;

/**
 * The class that R8 merged material3's ButtonKt, CardKt, IconButtonKt, SnackbarHostKt and CardDefaults'
 * cardElevation into (its letters follow the real names' order: b Button, c Card, d ElevatedButton, g IconButton,
 * i SnackbarHost, j TextButton, m cardElevation). Members of other real classes are reached with the "Class#member" form.
 */
@Real("androidx/compose/material3/ButtonKt")
public final class q2_2 {
    private q2_2() {
    }

    /**
     * Defaults bit i matches value parameter i, from onClick at bit 0 to content at bit 9. A mask
     * of 2 leaves only modifier to its default, and 510 (bits 1 to 8) lets modifier through
     * interactionSource default while onClick and content stay explicit. content receives the row
     * scope, the Composer and a flags int.
     */
    @Real("Button")
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }

    /**
     * This is the Card form without onClick, so it does not react to clicks. content is a
     * Function3 receiving the column scope.
     */
    @Real("androidx/compose/material3/CardKt#Card")
    public static void c(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }

    @Real("ElevatedButton")
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }

    /**
     * Takes no shape, elevation, border or padding, and content is a Function2 with no scope.
     * Defaults bits run from onClick at bit 0 to content at bit 5.
     */
    @Real("androidx/compose/material3/IconButtonKt#IconButton")
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }

    /** SnackbarHost(hostState, modifier, snackbar); R8 dropped the defaults mask (always 6). */
    @Real("material/Material3Shims#snackbarHost")
    public static void i(b4_2 hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        // The fixed mask 6 is binary 110, setting bits 1 and 2, so the modifier and snackbar
        // passed here yield to their defaults and only hostState counts.
        throw new AssertionError();
    }

    /**
     * Uses the same parameter list and mask layout as b.
     */
    @Real("TextButton")
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }

    /**
     * CardDefaults.cardElevation with focusedElevation and hoveredElevation (the two that the mask leaves
     * non-default); R8 dropped the unused Composer and the always-default elevations.
     */
    @Real("material/Material3Shims#cardElevation")
    public static CardElevation m(float focusedElevation, float hoveredElevation, int changed, int defaults) {
        // Both floats are dp values, and the returned CardElevation fits c's elevation argument.
        throw new AssertionError();
    }
}
