package app.sale.action;

import app.collect.persistent.ComposableLambda;

/**
 * Singleton top bar title lambda for the customer picker.
 */
public abstract class SelectCustomerLambda {
   public static final ComposableLambda selectCustomerLambda = new ComposableLambda(-798278489, SaleComposables.selectFlockText, false);
}
