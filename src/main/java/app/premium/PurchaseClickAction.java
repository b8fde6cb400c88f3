/*
 * Purchase button action. When invoked, it builds a PurchaseProduct event from the activity, the
 * chosen product, and the state's old product and selected pro tier index, then passes it to the
 * callback. Kinds 0, 1 and 2 run the same steps and require only a non-null activity. Kind 3 and
 * any other value also require a non-null product. Nothing is sent when a required value is null.
 */
package app.premium;

import android.app.Activity;

import com.qonversion.android.sdk.dto.products.QProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseClickAction implements Function0 {
  /**
   * The four-argument constructor sets 3, which selects the stricter default branch.
   */
  public final int kind;
  public final Activity activity;
  public final Function1 callback;
  public final QProduct product;
  /**
   * oldProduct and selectedProPlanTierIndex are read from this object on each invoke, not at
   * construction.
   */
  public final PremiumPlanState request;

  public PurchaseClickAction(
      Activity activity,
      QProduct product,
      Function1 callback,
      PremiumPlanState request) {
    this.kind = 3;
    this.activity = activity;
    this.product = product;
    this.callback = callback;
    this.request = request;
  }

  public PurchaseClickAction(
      Activity activity,
      Function1 callback,
      QProduct product,
      PremiumPlanState request,
      int kind) {
    super();
    this.kind = kind;
    this.activity = activity;
    this.callback = callback;
    this.product = product;
    this.request = request;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Activity activity = this.activity;
        // A null activity makes the click do nothing.
        if (activity != null) {
          PremiumPlanState request = this.request;
          QProduct oldProduct = request.oldProduct;
          int selectedProPlanTierIndex = request.selectedProPlanTierIndex;
          QProduct localPlan = this.product;
          PurchaseProduct event =
              new PurchaseProduct(activity, localPlan, oldProduct, selectedProPlanTierIndex);
          // In this branch the product may be null and is passed on as it is.
          callback.invoke(event);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Activity activity = this.activity;
        if (activity != null) {
          PremiumPlanState request = this.request;
          QProduct oldProduct = request.oldProduct;
          int selectedProPlanTierIndex = request.selectedProPlanTierIndex;
          QProduct localPlan = this.product;
          PurchaseProduct event =
              new PurchaseProduct(activity, localPlan, oldProduct, selectedProPlanTierIndex);
          callback.invoke(event);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Activity activity = this.activity;
        if (activity != null) {
          PremiumPlanState request = this.request;
          QProduct oldProduct = request.oldProduct;
          int selectedProPlanTierIndex = request.selectedProPlanTierIndex;
          QProduct localPlan = this.product;
          PurchaseProduct event =
              new PurchaseProduct(activity, localPlan, oldProduct, selectedProPlanTierIndex);
          callback.invoke(event);
        }
        return Unit.INSTANCE;
      }
      // Kind 3 and every value outside 0 to 2 come here.
      default: {
        Activity activity = this.activity;
        if (activity != null) {
          QProduct localPlan = this.product;
          // Only this branch checks the product, so a null product sends no event.
          if (localPlan != null) {
            PremiumPlanState request = this.request;
            QProduct oldProduct = request.oldProduct;
            int selectedProPlanTierIndex = request.selectedProPlanTierIndex;
            PurchaseProduct event =
                new PurchaseProduct(activity, localPlan, oldProduct, selectedProPlanTierIndex);
            callback.invoke(event);
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
