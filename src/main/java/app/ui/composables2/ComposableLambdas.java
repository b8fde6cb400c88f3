/*
 * Holds one shared composable lambda for the date picker's dismiss button label, created once with
 * a fixed key.
 */
package app.ui.composables2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdas {

    /** Label of the date picker's dismiss button: "Cancel" (ButtonTextLambda id 0). */
    public static final Function3 textButtonContent = new ComposableLambdaImpl(-1921771972, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
        // The incoming changed bits are not passed on; the label always receives 0.
        ButtonTextLambda.CANCEL.invoke(scope, composer, 0);
        return Unit.INSTANCE;
    });
}
