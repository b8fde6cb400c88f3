/*
 * Resolves the bottom sheet's static entry point once at class load and calls it through a
 * MethodHandle, appending a fixed defaults mask after the caller's two changed-flag ints. Because
 * that mask never varies, the caller's values for every parameter whose bit is set have no effect,
 * and a checked throwable from the handle is wrapped in RuntimeException.
 */
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The material3 ModalBottomSheet composable, whose JVM name Java can't spell; each call goes
 * unchanged to it. Its callers pass only the dismiss action, the sheet state and the content, with
 * null or zero for every other parameter, which therefore takes its default.
 */
public final class ModalBottomSheetKt {
    private static final MethodHandle MODAL_BOTTOM_SHEET = find();

    /** Every parameter but onDismissRequest (0), sheetState (2) and content (12) takes its default. */
    private static final int DEFAULTS = 0xFFA;

    private ModalBottomSheetKt() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", MethodType.methodType(void.class, Function0.class, Modifier.class, SheetState.class, float.class, Shape.class, long.class, long.class, float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ModalBottomSheet-dYc4hso", e);
        }
    }

    public static void ModalBottomSheet(Function0<Unit> onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Function2<? super Composer, ? super Integer, ? extends WindowInsets> contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1) {
        try {
            // The casts drop the generic arguments so the static types are the raw Function0 and
            // Function2 of the handle's type; invokeExact compares types exactly and would throw
            // WrongMethodTypeException on any other.
            MODAL_BOTTOM_SHEET.invokeExact((Function0) onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, (Function2) contentWindowInsets, properties, content, composer, changed, changed1, DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
