package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function3;

/**
 * material3's Card and CardDefaults.cardElevation (JVM name cardElevation-aqJV_2Y, which Java can't
 * spell) for compiled-form Kotlin that calls them with an explicit Composer.
 */
public final class CardKt {
    private static final MethodHandle CARD_ELEVATION = find();

    private CardKt() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardElevation-aqJV_2Y", MethodType.methodType(CardElevation.class, float.class, float.class, float.class, float.class, float.class, float.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("cardElevation-aqJV_2Y", e);
        }
    }

    public static void Card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static CardElevation cardElevation(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float draggedElevation, float disabledElevation, Composer composer, int changed, int defaults) {
        try {
            return (CardElevation) CARD_ELEVATION.invokeExact(CardDefaults.INSTANCE, defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
