/*
 * Holds two shared composable lambdas built once at class load. emptyLambda wraps the ItemsLambda
 * singleton, and listLambda wraps the lambda returned by getCardLambda.
 */
package app.feed2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeedInventoryStateLambdas {
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda listLambda;

    static {
        ItemsLambda itemsLambda = ItemsLambda.INSTANCE;
        emptyLambda = new ComposableLambdaImpl(118046932, false, itemsLambda);
        ComposeLambdas composeLambdas = ComposeLambdas.Companion.getCardLambda();
        listLambda = new ComposableLambdaImpl(-1253681317, false, composeLambdas);
    }
}
