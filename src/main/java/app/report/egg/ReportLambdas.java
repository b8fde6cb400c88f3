/*
 * Builds three composable lambdas once, when the class loads: the egg report title and two
 * contents taken from ReportSlots, each under its own fixed key.
 */
package app.report.egg;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReportLambdas {
    public static final ComposableLambdaImpl reportHeaderLambda = new ComposableLambdaImpl(-1508676744, false, EggReportTitleContent.INSTANCE);
    public static final ComposableLambdaImpl reportBodyLambda = new ComposableLambdaImpl(395123893, false, ReportSlots.ELEVATED_BUTTON);
    public static final ComposableLambdaImpl reportFooterLambda = new ComposableLambdaImpl(-63387574, false, ReportSlots.TAB);
}
