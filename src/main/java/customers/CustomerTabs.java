/*
 * Builds the two tab label lambdas once, when the class loads, each wrapping a TabContent through
 * label so it can be called as a composable lambda.
 */
package customers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.navigation.TabContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The labels of the dashboard's sales and customers tabs (SegmentedButtonContent kind 1): Sales and
 * Customers, as TabContent draws them in the tab's column.
 */
public abstract class CustomerTabs {
    public static final ComposableLambdaImpl firstTab = new ComposableLambdaImpl(-1148935116, false, label(TabContent.Companion.getSALES_TAB()));
    public static final ComposableLambdaImpl secondTab = new ComposableLambdaImpl(1585183723, false, label(TabContent.Companion.getCUSTOMERS_TAB()));

    // The tab's column scope, composer and changed flags go to the label's composable invoke.
    private static Function3<Object, Object, Object, Object> label(TabContent content) {
        return (scope, composer, changed) -> {
            // changed is masked with 0xe, which keeps only bits 1 to 3: 7 becomes 6, and 0x1f
            // becomes 0xe.
            content.invoke(scope, (Composer) composer, ((Number) changed).intValue() & 0xe);
            // Function3 must return a value, and Unit stands for no result.
            return Unit.INSTANCE;
        };
    }
}
