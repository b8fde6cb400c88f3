package app.feed2;

import app.collect.persistent.ComposableLambda;

/**
 * Each key must stay unique among the screen's composable lambdas.
 */
public abstract class FeedInventoryStateLambdas {
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda listLambda;

    static {
        ItemsLambda itemsLambda = ItemsLambda.INSTANCE;
        emptyLambda = new ComposableLambda(118046932, itemsLambda, false);
        ComposeLambdas composeLambdas = ComposeLambdas.LIST_CONTENT;
        listLambda = new ComposableLambda(-1253681317, composeLambdas, false);
    }
}
