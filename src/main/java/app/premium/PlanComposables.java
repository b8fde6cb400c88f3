/*
 * Builds the paywall plan-section composable lambdas once, in the static initializer. Each one is
 * a ComposableLambdaImpl that wraps a function from PlanLabelComposable, PaywallSections or
 * LazyItemContent. Every lambda gets a fixed key.
 */
package app.premium;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlanComposables {

    public static final ComposableLambda planActionLambda;

    public static final ComposableLambda planFeaturesLambda;

    public static final ComposableLambda planFooterLambda;

    public static final ComposableLambda planPriceLambda;

    public static final ComposableLambda planTitleLambda;

    static {
        // The integer is the lambda's fixed key, and false turns tracking off, so these instances
        // stay the same for the life of the class.
        planTitleLambda = new ComposableLambdaImpl(-1850327230, false, PlanLabelComposable.premiumTitle);
        planPriceLambda = new ComposableLambdaImpl(1561768957, false, PaywallSections.pricingTitle);
        planFeaturesLambda = new ComposableLambdaImpl(-924228071, false, LazyItemContent.INSTANCE);
        planFooterLambda = new ComposableLambdaImpl(-1813643988, false, PaywallSections.contactSupportButton);
        new ComposableLambdaImpl(-2060717028, false, PlanLabelComposable.activeBadge);
        planActionLambda = new ComposableLambdaImpl(-1300705290, false, PaywallSections.placeholderCard);
    }
}
