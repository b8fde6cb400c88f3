/*
 * Lets Java code draw a LazyVerticalStaggeredGrid by calling its compiled static method through a
 * method handle. The handle is found in LazyStaggeredGridDslKt once, when the class initialises.
 * verticalGrid then passes every argument, including the Composer and the two masks, in the
 * compiled order.
 */
package app.ui.composables2;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LazyVerticalStaggeredGrid, whose JVM name Java can't spell; each call goes unchanged to it.
 */
public final class LazyGrid {
    /**
     * The type lists all thirteen compiled parameters, including the float spacing and the two
     * trailing int masks. Any mismatch with the library fails class initialisation with
     * LinkageError.
     */
    private static final MethodHandle GRID = find("LazyVerticalStaggeredGrid-zadm560", MethodType.methodType(void.class, StaggeredGridCells.class, Modifier.class, LazyStaggeredGridState.class, PaddingValues.class, boolean.class, float.class, Arrangement.Horizontal.class, FlingBehavior.class, boolean.class, Function1.class, Composer.class, int.class, int.class));

    private LazyGrid() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(LazyStaggeredGridDslKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    /**
     * verticalItemSpacing arrives as a raw float in dp, because Dp is passed unboxed in the
     * compiled signature.
     */
    public static void verticalGrid(StaggeredGridCells columns, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, float verticalItemSpacing, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1<? super LazyStaggeredGridScope, Unit> content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact compares static argument types with the handle's type, so the casts make
            // horizontalArrangement and content exactly Arrangement.Horizontal and the raw
            // Function1 that the lookup declared.
            GRID.invokeExact(columns, modifier, state, contentPadding, reverseLayout, verticalItemSpacing, (Arrangement.Horizontal) horizontalArrangement, flingBehavior, userScrollEnabled, (Function1) content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through; any checked one that invokeExact declares is
            // wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
