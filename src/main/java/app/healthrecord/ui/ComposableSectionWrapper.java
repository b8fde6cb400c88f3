/*
 * Binds a single v7.a_2 action to one of seven composable calls and runs that call when invoked
 * with a Composer and an Integer. kind picks the target, and changedFlags is ORed with 1 and
 * passed through W.d_2.Y. i7.s_2.a is returned whatever the branch.
 */
package app.healthrecord.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import batch.ComposeBatchScreens;
import sheets.ComposeSheets;
import app.farm.screens.SettingsScreen;
import app.ui.records.EggRecordScreens;
import app.ui.screens.ScreenContent;
import app.ui.screens.ResultUtils;

public final class ComposableSectionWrapper implements Function2 {
   // selects which composable is invoked with the stored action
   public final int kind;
   public final v7.a_2 action;
   public final int changedFlags;

   /**
    * Parameter order differs from field order: changedFlags, then kind, then action.
    */
   public ComposableSectionWrapper(int changedFlags, int kind, v7.a_2 action) {
      this.kind = kind;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int value = this.kind;
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).intValue();
      switch (value) {
         case 0:
            // For example, changedFlags 0 becomes 1 before W.d_2.Y.
            value = W.d_2.Y(this.changedFlags | 1);
            ComposeBatchScreens.HealthEventsScreen(this.action, composer, value);
            break;
         case 1:
            value = W.d_2.Y(this.changedFlags | 1);
            ComposeSheets.SheetSection(this.action, composer, value);
            break;
         case 2:
            value = W.d_2.Y(this.changedFlags | 1);
            ComposeSheets.SheetRow(this.action, composer, value);
            break;
         case 3:
            value = W.d_2.Y(this.changedFlags | 1);
            SettingsScreen.SettingsScreen(this.action, composer, value);
            break;
         case 4:
            value = W.d_2.Y(this.changedFlags | 1);
            EggRecordScreens.EggRecordsScreen(this.action, composer, value);
            break;
         case 5:
            value = W.d_2.Y(this.changedFlags | 1);
            ScreenContent.expenseRecordsScreen(this.action, composer, value);
            break;
         // Kind 6 and any value outside 0 to 5 end here.
         default:
            value = W.d_2.Y(this.changedFlags | 1);
            ResultUtils.ResultSection(this.action, composer, value);
      }

      return i7.s_2.a;
   }
}
