/*
 * Holds three static ComposableLambdaImpl instances, each with its own fixed key and false for the
 * tracked flag. One wraps LansaTixComposable.INSTANCE. The other two wrap ReportTabContent entries
 * through slot, which adapts a three-argument lambda to the content's invoke.
 */
package app.lansatix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class LansaTixComposables {

    public static final ComposableLambdaImpl composableBlock1 =
        new ComposableLambdaImpl(-888683887, false, LansaTixComposable.INSTANCE);

    public static final ComposableLambdaImpl composableBlock2 =
        new ComposableLambdaImpl(1200935438, false, slot(ReportTabContent.ElevatedButtonContent));

    public static final ComposableLambdaImpl composableBlock3 =
        new ComposableLambdaImpl(1402255843, false, slot(ReportTabContent.TabContent));

    // The slot's scope, composer and changed flags go to the content's composable invoke.
    private static Function3<Object, Object, Object, Object> slot(ReportTabContent content) {
        // The casts expect Compose to pass a Composer and a boxed Integer; the lambda returns Unit
        // because Function3 must return a value.
        return (scope, composer, changed) -> {
            content.invoke(scope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
    }
}
