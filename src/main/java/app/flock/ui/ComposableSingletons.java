package app.flock.ui;

/**
 * Holds each composable lambda once, so every recomposition passes the same instance and callers
 * can skip.
 */
public abstract class ComposableSingletons {
    /**
     * The int key must stay stable across builds, because changing it makes the runtime treat the
     * group as new.
     */
    public static final e0.a_2 composableLambda1 = new e0.a_2(-1505168800, FlockDetailsScreen.INSTANCE, false);
    public static final e0.a_2 composableLambda2 = new e0.a_2(1198137558, NavTabLambda.RecordTab, false);
    public static final e0.a_2 composableLambda3 = new e0.a_2(-1626990798, NavTabLambda.TimelineTab, false);
    public static final e0.a_2 composableLambda4 = new e0.a_2(-710000535, NavTabLambda.DashboardTab, false);
    public static final e0.a_2 composableLambda5 = new e0.a_2(1975175562, NavTabLambda.AnalyseTab, false);
    public static final e0.a_2 composableLambda6 = new e0.a_2(-771769151, NavTabLambda.ReportsTab, false);
}
