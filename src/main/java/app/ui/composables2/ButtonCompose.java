/*
 * Turns three ButtonTextLambda labels into composable lambdas that fit a button's RowScope content
 * slot. Each lambda is made once, when the class initialises, under its own fixed key.
 */
package app.ui.composables2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The records screen's button labels (ButtonTextLambda's premium, support and go-back labels) as
 * button content slots.
 */
public final class ButtonCompose {
    /**
     * Each label gets a different key, so Compose keeps the three groups apart.
     */
    public static final Function3<RowScope, Composer, Integer, Unit> firstLabel = label(-1376669500, ButtonTextLambda.SEE_PREMIUM_PLANS);
    public static final Function3<RowScope, Composer, Integer, Unit> secondLabel = label(-1376645200, ButtonTextLambda.CONTACT_SUPPORT);
    public static final Function3<RowScope, Composer, Integer, Unit> thirdLabel = label(-1376616900, ButtonTextLambda.GO_BACK);

    private ButtonCompose() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Function3<RowScope, Composer, Integer, Unit> label(int key, ButtonTextLambda text) {
        Function3<RowScope, Composer, Integer, Unit> block = (scope, composer, changed) -> {
            // changed is masked with 14 before it is passed on, so every other bit is dropped.
            text.invoke(scope, composer, changed & 14);
            return Unit.INSTANCE;
        };
        // The false argument creates the lambda untracked. The raw cast turns the library's
        // generic return type into the declared Function3.
        return (Function3) ComposableLambdaKt.composableLambdaInstance(key, false, block);
    }
}
