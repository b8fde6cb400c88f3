/*
 * Creates six shared ComposableLambdaImpl wrappers when the class first loads, each with a fixed
 * integer key and false as the tracked flag. The first wraps the FlockDetailsScreen singleton, and
 * the other five wrap the record, timeline, dashboard, analyse and reports lambdas that
 * NavTabLambda.INSTANCE returns.
 */
package app.flock.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl composableLambda1 = new ComposableLambdaImpl(-1505168800, false, FlockDetailsScreen.INSTANCE);
    public static final ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(1198137558, false, NavTabLambda.INSTANCE.getRecordTab());
    public static final ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(-1626990798, false, NavTabLambda.INSTANCE.getTimelineTab());
    public static final ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(-710000535, false, NavTabLambda.INSTANCE.getDashboardTab());
    public static final ComposableLambdaImpl composableLambda5 = new ComposableLambdaImpl(1975175562, false, NavTabLambda.INSTANCE.getAnalyseTab());
    public static final ComposableLambdaImpl composableLambda6 = new ComposableLambdaImpl(-771769151, false, NavTabLambda.INSTANCE.getReportsTab());
}
