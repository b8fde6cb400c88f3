package app.report.egg;

import app.collect.persistent.ComposableLambda;

/**
 * Shared composable lambdas for the report screen; each integer is the key that keeps its group
 * stable across recompositions.
 */
public abstract class ReportLambdas {
    public static final ComposableLambda reportHeaderLambda = new ComposableLambda(-1508676744, EggReportTitleContent.INSTANCE, false);
    public static final ComposableLambda reportBodyLambda = new ComposableLambda(395123893, ReportSlots.ELEVATED_BUTTON, false);
    public static final ComposableLambda reportFooterLambda = new ComposableLambda(-63387574, ReportSlots.TAB, false);
}
