package app.feed2;

import app.collect.persistent.ComposableLambda;

/**
 * Singleton footer slot; the key identifies it to the composer.
 */
public abstract class FeedInventoryFooterLambdas {
    public static final ComposableLambda footerLambda;

    static {
        ComposeLambdas composeLambdas = ComposeLambdas.FOOTER_CONTENT;
        footerLambda = new ComposableLambda(1798245264, composeLambdas, false);
    }
}
