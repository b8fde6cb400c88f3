/*
 * Holds one shared composable lambda, footerLambda, built once at class load around the lambda
 * returned by getSaveButtonAltLambda.
 */
package app.feed2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeedInventoryFooterLambdas {
    public static final ComposableLambda footerLambda;

    static {
        ComposeLambdas composeLambdas = ComposeLambdas.Companion.getSaveButtonAltLambda();
        footerLambda = new ComposableLambdaImpl(1798245264, false, composeLambdas);
    }
}
