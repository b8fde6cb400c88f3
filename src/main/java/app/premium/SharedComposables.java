package app.premium;

/**
 * Holds prebuilt slot lambdas, each under a fixed key.
 */
public abstract class SharedComposables {

    public static final e0.a_2 hobbyistLambda;

    public static final e0.a_2 starterLambda;

    static {
        hobbyistLambda = new e0.a_2(1197584889, PaywallSections.supportButton, false);
        starterLambda = new e0.a_2(691136546, PaywallSections.okButton, false);
    }

}
