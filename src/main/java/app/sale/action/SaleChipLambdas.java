/*
 * Holds four static composable lambdas, each created once at class load under a fixed key.
 */
package app.sale.action;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SaleChipLambdas {
   /**
    * Wraps SaveButtonContent.content, while the other three wrap the SaleComposables instances at
    * indexes 0, 1 and 2.
    */
   public static final ComposableLambda dueReminderChip = new ComposableLambdaImpl(-1292539063, false, SaveButtonContent.content);
   public static final ComposableLambda setDueReminderChip;
   public static final ComposableLambda selectCustomerChip;
   public static final ComposableLambda selectFlockChip;

   static {
      setDueReminderChip = new ComposableLambdaImpl(-238626018, false, SaleComposables.remindDailyText);
      selectCustomerChip = new ComposableLambdaImpl(-1324339552, false, SaleComposables.setDueReminderText);
      selectFlockChip = new ComposableLambdaImpl(1884914210, false, SaleComposables.selectCustomerText);
   }
}
