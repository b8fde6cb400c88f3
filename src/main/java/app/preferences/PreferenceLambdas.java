/*
 * Builds six ComposableLambdaImpl wrappers once, when the class loads, and exposes them as
 * constants for screen code to reuse. Five of them wrap the shared PreferenceLabel instances. The
 * sixth wraps a lambda that forwards to SaveButtonContentKt.SaveButtonContent. Each wrapper gets
 * its own fixed integer key and false as its tracked flag, so every key must stay distinct from
 * the others.
 */
package app.preferences;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class PreferenceLambdas {

    public static final ComposableLambdaImpl editLabelLambda;
    public static final ComposableLambdaImpl weightUnitLambda;
    public static final ComposableLambdaImpl traySizeLambda;
    public static final ComposableLambdaImpl eggWeightLambda;
    public static final ComposableLambdaImpl currencyLambda;
    public static final ComposableLambdaImpl defaultLambda;

    static {
        PreferenceLabel editLabel = PreferenceLabel.editLabel;
        editLabelLambda = new ComposableLambdaImpl(256096706, false, editLabel);
        PreferenceLabel weightUnitLabel2 = PreferenceLabel.weightUnitLabel;
        weightUnitLambda = new ComposableLambdaImpl(-96346369, false, weightUnitLabel2);
        PreferenceLabel traySizeLabel2 = PreferenceLabel.traySizeLabel;
        traySizeLambda = new ComposableLambdaImpl(-365026648, false, traySizeLabel2);
        PreferenceLabel eggWeightLabel2 = PreferenceLabel.eggWeightLabel;
        eggWeightLambda = new ComposableLambdaImpl(1514499975, false, eggWeightLabel2);
        PreferenceLabel currencyLabel2 = PreferenceLabel.currencyLabel;
        currencyLambda = new ComposableLambdaImpl(-900940698, false, currencyLabel2);
        // Casts the three untyped arguments to RowScope, Composer and Integer before forwarding
        // them. An argument of any other type fails with ClassCastException. It returns
        // Unit.INSTANCE because Function3 must produce a value.
        Function3 saveButtonContent = (rowScope, composer, changed) -> {
            SaveButtonContentKt.SaveButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
        defaultLambda = new ComposableLambdaImpl(1656238955, false, saveButtonContent);
    }
}
