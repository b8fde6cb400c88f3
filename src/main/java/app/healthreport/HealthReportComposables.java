package app.healthreport;

import app.collect.persistent.ComposableLambda;

/**
 * Static composable lambdas for the health report, each built once with a fixed key.
 */
public abstract class HealthReportComposables {
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda dataLambda;
    public static final ComposableLambda footerLambda;

    static {
        HealthReportContent healthReportContent = HealthReportContent.INSTANCE;
        // The key numbers identify each lambda to the composer and must stay stable between
        // compositions.
        emptyStateLambda = new ComposableLambda(1143584195, healthReportContent, false);
        ReportComposables reportComposables = ReportComposables.DATA;
        dataLambda = new ComposableLambda(-2069749914, reportComposables, false);
        ReportComposables reportComposables2 = ReportComposables.FOOTER;
        footerLambda = new ComposableLambda(706105265, reportComposables2, false);
    }
}
