/*
 * Holds one static composable lambda, under a fixed key, that wraps SaleComposables index 3, the
 * "Select Customer" label.
 */
package app.sale.action;

import app.collect.persistent.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SelectCustomerLambda {
   public static final ComposableLambda selectCustomerLambda = (ComposableLambda) (Object) new ComposableLambdaImpl(-798278489, false, SaleComposables.selectFlockText);
}
