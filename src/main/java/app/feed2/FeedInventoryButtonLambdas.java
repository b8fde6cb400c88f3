package app.feed2;

import app.collect.persistent.ComposableLambda;

/**
 * Holds the composable slots as singletons so each key stays stable across recompositions.
 */
public abstract class FeedInventoryButtonLambdas {
    public static final ComposableLambda addLambda;
    public static final ComposableLambda confirmLambda;

    static {
        FeedInventoryLambdas feedInventoryLambdas = FeedInventoryLambdas.TITLE;
        // The key and the wrapped body must stay paired; changing either resets remembered state
        // in that slot.
        addLambda = new ComposableLambda(528135531, feedInventoryLambdas, false);
        ComposeLambdas composeLambdas = ComposeLambdas.CONFIRM_CONTENT;
        confirmLambda = new ComposableLambda(1851399082, composeLambdas, false);
    }
}
