/*
 * Binds both overloads of material3's Icon, one taking an ImageVector and one a Painter, which
 * share one JVM name and differ only in the first parameter's type. Each handle is resolved once
 * at class load; the public Icon methods call them with arguments unchanged, and b and icon are
 * further entry names that lead into the ImageVector overload.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The material3 Icon composable, whose JVM name Java can't spell; each call goes unchanged to it.
 */
public final class IconKt {
    private static final MethodHandle VECTOR_ICON = find(ImageVector.class);
    private static final MethodHandle PAINTER_ICON = find(Painter.class);

    private IconKt() {
    }

    /**
     * The name is the same for both overloads, so the image class alone selects which one
     * findStatic returns.
     */
    private static MethodHandle find(Class<?> image) {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class, image, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Icon-ww6aTOc", e);
        }
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            // The declared parameter types equal the handle's type, as invokeExact requires; a
            // checked throwable from the target is wrapped in RuntimeException.
            VECTOR_ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            PAINTER_ICON.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Icon under the name that app.sale.action.SelectCustomerContent calls, with the icon typed as its skeleton (path.TextStyleKey). */
    public static void b(path.TextStyleKey imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Casting through Object lets javac accept a cast between unrelated types; at run time the
        // object must really be an ImageVector, or this line throws ClassCastException.
        Icon((ImageVector) (Object) imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon under the lower-case name that the compiled-form cards (app.ui.composables2.CardContentLambda) call. */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
