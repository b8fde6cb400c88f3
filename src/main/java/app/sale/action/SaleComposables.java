/*
 * Draws one fixed piece of sale-screen UI chosen by index. Indexes 0, 1, 3 and 4 draw text labels,
 * index 2 draws a 32 dp clock icon from a drawable resource, and 5 or any other value draws an
 * auto-mirrored back arrow. The static fields give one shared instance per index, which other
 * classes wrap in composable lambdas. Every branch draws nothing and calls L() instead when the
 * low two changed bits equal 2 and y() on the composer returns true.
 */
package app.sale.action;

import material.IconKt;
import material.TextKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.modifiers.DpModifiers;

import com.prirarix.app.R;

import core.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposerImpl;

public final class SaleComposables implements Function2 {
   /**
    * Index 0 draws the sentence about reminding daily from the due date.
    */
   public static final SaleComposables remindDailyText = new SaleComposables(0);
   /**
    * Index 1 draws the "Set Due Reminder" label.
    */
   public static final SaleComposables setDueReminderText = new SaleComposables(1);
   /**
    * Index 2 draws the clock icon, not a text label, despite this field's name.
    */
   public static final SaleComposables selectCustomerText = new SaleComposables(2);
   /**
    * Index 3 draws the "Select Customer" label.
    */
   public static final SaleComposables selectFlockText = new SaleComposables(3);
   /**
    * Index 4 draws the "Select Flock" label.
    */
   public static final SaleComposables selectFlockText2 = new SaleComposables(4);
   /**
    * Index 5 has no case of its own and reaches the default branch.
    */
   public static final SaleComposables goBackIcon = new SaleComposables(5);
   public final int index;

   public SaleComposables(int index) {
      this.index = index;
   }

   @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
       final int index = this.index;
       final Object unit = Unit.INSTANCE;
       switch (index) {
          default: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                // The content description "Go Back Screen" is what accessibility services announce
                // for the arrow.
                IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Go Back Screen", null, 0L, composer, 48, 12);
                return unit;
             }
             ((ComposerImpl) composer).L();
             return unit;
          }
          case 4: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                TextKt.Text("Select Flock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
             }
             ((ComposerImpl) composer).L();
             return unit;
          }
          case 3: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                TextKt.Text("Select Customer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
             }
             ((ComposerImpl) composer).L();
             return unit;
          }
          case 2: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                // A null content description leaves this icon without an accessibility label, and
                // the painter is loaded from the drawable through the composer.
                IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.baseline_access_time_24, composer, 0), null, DpModifiers.size(Modifier.Companion, 32), 0L, composer, 432, 8);
                return unit;
             }
             ((ComposerImpl) composer).L();
             return unit;
          }
          case 1: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                TextKt.Text("Set Due Reminder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
             }
             ((ComposerImpl) composer).L();
             return unit;
          }
          case 0: {
             final Composer composer = (Composer) composerArg;
             final int intValue = ((Number) changedArg).intValue();
             if ((intValue & 0x3) != 0x2 || !((ComposerImpl) composer).y()) {
                TextKt.Text("Remind daily from due date till due cleared.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
             }
             ((ComposerImpl) composer).L();
             return unit;
          }
       }
    }
}
