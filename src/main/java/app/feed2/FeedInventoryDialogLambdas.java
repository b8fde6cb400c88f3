package app.feed2;

import app.collect.persistent.ComposableLambda;

/**
 * Singleton slot wrapping the add-circle icon body.
 */
public abstract class FeedInventoryDialogLambdas {
    public static final ComposableLambda dialogLambda;

    static {
        FeedInventoryLambdas feedInventoryLambdas = FeedInventoryLambdas.ADD_ICON;
        dialogLambda = new ComposableLambda(1486172563, feedInventoryLambdas, false);
    }
}
