/*
 * Looks up material3's button-colour factory once, when the class loads, and sends every
 * buttonColors call through that handle with the library's singleton object as receiver. The four
 * colours, the Composer, the changed flags and the defaults mask pass through untouched.
 */
package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's ButtonDefaults.buttonColors (JVM name buttonColors-ro_MJ88, which Java can't spell)
 * for compiled-form code; each call goes unchanged to it.
 */
public final class ButtonDefaults {
    /**
     * Resolved in the static initialiser, so a missing member fails the first use of this class
     * with LinkageError rather than each call.
     */
    private static final MethodHandle BUTTON_COLORS = find();

    private ButtonDefaults() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findVirtual(androidx.compose.material3.ButtonDefaults.class, "buttonColors-ro_MJ88", MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("buttonColors-ro_MJ88", e);
        }
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to equal the handle's type exactly: the
            // receiver goes first, and the result is cast to ButtonColors. A checked throwable is
            // wrapped in RuntimeException.
            return (ButtonColors) BUTTON_COLORS.invokeExact(androidx.compose.material3.ButtonDefaults.INSTANCE, containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
