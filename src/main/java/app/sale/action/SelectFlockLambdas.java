/*
 * Holds two static composable lambdas created at class load: one wraps the "Select Flock" label at
 * SaleComposables index 4, and the other wraps the back-arrow icon at index 5.
 */
package app.sale.action;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SelectFlockLambdas {
   public static final ComposableLambda selectFlockLambda = new ComposableLambdaImpl(1562227611, false, SaleComposables.selectFlockText2);
   public static final ComposableLambda goBackLambda = new ComposableLambdaImpl(1810172252, false, SaleComposables.goBackIcon);
}
