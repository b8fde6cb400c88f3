/*
 * Holds two shared composable lambdas, each built once in the static initializer. addLambda wraps
 * the TITLE instance of FeedInventoryLambdas, which draws the "Add Feed Inventory" text.
 * confirmLambda wraps the lambda returned by getSaveButtonLambda.
 */
package app.feed2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeedInventoryButtonLambdas {
    public static final ComposableLambda addLambda;
    public static final ComposableLambda confirmLambda;

    static {
        FeedInventoryLambdas feedInventoryLambdas = FeedInventoryLambdas.TITLE;
        addLambda = new ComposableLambdaImpl(528135531, false, feedInventoryLambdas);
        ComposeLambdas composeLambdas = ComposeLambdas.Companion.getSaveButtonLambda();
        confirmLambda = new ComposableLambdaImpl(1851399082, false, composeLambdas);
    }
}
