/*
 * Maps each SaleType ordinal to a switch label: EGG to 1, BIRD to 2, OTHER to 3, and any other
 * constant to 0.
 */
package app.sale.action;

import com.prirarix.app.models.SaleType;

public abstract class SaleTypeMapping {
   public static final int[] $SwitchMap$com$prirarix$app$models$SaleType;

   static {
      int[] mapping = new int[SaleType.values().length];
      // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
      // slot at 0 instead of breaking class initialization.
      try {
         mapping[SaleType.EGG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[SaleType.BIRD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[SaleType.OTHER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$prirarix$app$models$SaleType = mapping;
   }
}
