package app.sale.action;

import app.collect.persistent.ComposableLambda;

/**
 * Holds the singleton lambdas for the due reminder and selection chips; each key must stay stable
 * so remembered state survives recomposition.
 */
public abstract class SaleChipLambdas {
   public static final ComposableLambda dueReminderChip = new ComposableLambda(-1292539063, SaveButtonContent.content, false);
   public static final ComposableLambda setDueReminderChip;
   public static final ComposableLambda selectCustomerChip;
   public static final ComposableLambda selectFlockChip;

   static {
      // These lambdas point at the neighbouring SaleComposables index, not the one their field
      // name suggests.
      setDueReminderChip = new ComposableLambda(-238626018, SaleComposables.remindDailyText, false);
      selectCustomerChip = new ComposableLambda(-1324339552, SaleComposables.setDueReminderText, false);
      selectFlockChip = new ComposableLambda(1884914210, SaleComposables.selectCustomerText, false);
   }
}
