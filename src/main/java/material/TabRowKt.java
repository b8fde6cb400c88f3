package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's TabRow (JVM name TabRow-pAZo6Ak, which Java can't spell) for compiled-form code; each
 * call goes unchanged to it.
 */
public final class TabRowKt {
    private static final MethodHandle TAB_ROW = find();

    private TabRowKt() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.TabRowKt.class, "TabRow-pAZo6Ak", MethodType.methodType(void.class, int.class, Modifier.class, long.class, long.class, Function3.class, Function2.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TabRow-pAZo6Ak", e);
        }
    }

    public static void TabRow(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        try {
            TAB_ROW.invokeExact(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
