/*
 * A data-free SaleAction with a single shared instance.
 */
package app.sale.action;

public final class ResetFormEvent extends SaleAction {
   public static final ResetFormEvent INSTANCE = new ResetFormEvent();
}
