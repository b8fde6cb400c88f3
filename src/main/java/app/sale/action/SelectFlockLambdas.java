package app.sale.action;

import app.collect.persistent.ComposableLambda;

/**
 * Singleton lambdas holding the flock picker title and the back icon.
 */
public abstract class SelectFlockLambdas {
   public static final ComposableLambda selectFlockLambda = new ComposableLambda(1562227611, SaleComposables.selectFlockText2, false);
   public static final ComposableLambda goBackLambda = new ComposableLambda(1810172252, SaleComposables.goBackIcon, false);
}
