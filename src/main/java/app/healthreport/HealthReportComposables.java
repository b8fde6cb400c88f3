/*
 * Builds three composable lambdas once, when the class loads, each a ComposableLambdaImpl with a
 * fixed key, a false tracked flag and a body. emptyStateLambda draws through
 * HealthReportContent.INSTANCE. dataLambda and footerLambda wrap three-argument lambdas that cast
 * their scope to RowScope or ColumnScope and forward the call to ReportComposablesKt.
 */
package app.healthreport;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class HealthReportComposables {
    public static final ComposableLambdaImpl emptyStateLambda;
    public static final ComposableLambdaImpl dataLambda;
    public static final ComposableLambdaImpl footerLambda;

    static {
        HealthReportContent healthReportContent = HealthReportContent.INSTANCE;
        emptyStateLambda = new ComposableLambdaImpl(1143584195, false, healthReportContent);
        // The export button's label in a row, and the tab's title in a column (ReportComposables.kt).
        Function3<Object, Object, Object, Object> reportComposables = (scope, composer, changed) -> {
            // The casts expect a RowScope, a Composer and a boxed Integer in that order; any other
            // argument types throw ClassCastException.
            ReportComposablesKt.exportButton((RowScope) scope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
        dataLambda = new ComposableLambdaImpl(-2069749914, false, reportComposables);
        Function3<Object, Object, Object, Object> reportComposables2 = (scope, composer, changed) -> {
            ReportComposablesKt.reportTab((ColumnScope) scope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
        footerLambda = new ComposableLambdaImpl(706105265, false, reportComposables2);
    }
}
