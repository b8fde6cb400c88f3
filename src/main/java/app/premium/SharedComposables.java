/*
 * Two composable lambdas wrapping PaywallSections buttons, built once at class load with fixed
 * keys and tracking off.
 */
package app.premium;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedComposables {

    public static final ComposableLambda hobbyistLambda;

    public static final ComposableLambda starterLambda;

    static {
        hobbyistLambda = new ComposableLambdaImpl(1197584889, false, PaywallSections.shareWithSupportButton);
        starterLambda = new ComposableLambdaImpl(691136546, false, PaywallSections.okButton);
    }

}
