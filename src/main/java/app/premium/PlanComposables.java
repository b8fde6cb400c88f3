package app.premium;

/**
 * Prebuilt slot lambdas for the plan card, each under a fixed key.
 */
public abstract class PlanComposables {

    public static final e0.a_2 planActionLambda;

    public static final e0.a_2 planFeaturesLambda;

    public static final e0.a_2 planFooterLambda;

    public static final e0.a_2 planPriceLambda;

    public static final e0.a_2 planTitleLambda;

    static {
        planTitleLambda = new e0.a_2(-1850327230, PlanLabelComposable.premiumTitle, false);
        planPriceLambda = new e0.a_2(1561768957, PaywallSections.pricingHeader, false);
        planFeaturesLambda = new e0.a_2(-924228071, LazyItemContent.INSTANCE, false);
        planFooterLambda = new e0.a_2(-1813643988, PaywallSections.contactSupport, false);
        // Built but not stored anywhere.
        new e0.a_2(-2060717028, PlanLabelComposable.activeBadge, false);
        planActionLambda = new e0.a_2(-1300705290, PaywallSections.cardPlaceholder, false);
    }
}
