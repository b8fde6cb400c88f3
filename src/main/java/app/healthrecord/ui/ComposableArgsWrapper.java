/*
 * Stores the arguments for one of twelve composable calls and replays that call when invoked as a
 * two-argument function with a Composer and an Integer. The constructor fixes kind, two untyped
 * arguments, a callback and a flags int. invoke casts the arguments to the types the chosen
 * composable takes, hands on the composer and a flags value derived from changedFlags, and returns
 * i7.s_2.a in every branch. Types are not checked at construction, so a kind paired with
 * mismatched arguments fails with ClassCastException only when invoked.
 */
package app.healthrecord.ui;

import app.premium.PremiumPlanViewModel;

import app.sale.action.FlockScreenUiState;
import app.sale.action.FlockScreenViewModel;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prirarix.app.models.ExpenseRecord;
import com.prirarix.app.models.FeedInventory;
import com.prirarix.app.models.HealthRecord;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.report.encode.ComposeUtils;
import app.ui.compose.ScreenComposables;
import app.screens.FarmScreens;
import app.analyze.AnalyzeScreenUiState;
import app.sales.detail.SaleDetailUiState;
import app.feed3.FeedInventoryViewModel;
import edit.SaleEditHelper;
import sections.ComposeSectionScreens;
import labels.ActionLabels;
import batch.ComposeBatchScreens;
import flock.FlockScreens;
import saledetail.SaleDetailScreens;

public final class ComposableArgsWrapper implements Function2 {
   // selects which composable is invoked with the stored arguments
   public final int kind;
   /**
    * Cast per kind: Modifier for kinds 0, 3, 4 and 9, String for 2 and 5, List for 10, and a view
    * model or UI state object for the rest.
    */
   public final Object primary;
   /**
    * Cast per kind: HealthRecord, Activity, FeedInventory, FeedInventoryViewModel or ExpenseRecord
    * for kinds 0, 1, 4, 5 and 9, String for 3, v7.a_2 for 2, and v7.k_2 for 6, 7, 8, 10 and the
    * default.
    */
   public final Object secondary;
   /**
    * Cast to v7.a_2 for kinds 0 to 9 and to v7.k_2 for kind 10 and the default, so those last
    * kinds work only if the stored object is a v7.k_2.
    */
   public final i7.c_2 callback;
   /**
    * Each branch ORs this with 1 before passing it to W.d_2.Y, so 4 becomes 5 while an odd value
    * such as 7 stays 7.
    */
   public final int changedFlags;

   public ComposableArgsWrapper(Object primary, Object secondary, i7.c_2 callback, int changedFlags, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   /**
    * Same fields, with the callback in second place and typed v7.a_2; storing it in the i7.c_2
    * field means v7.a_2 is assignable to i7.c_2.
    */
   public ComposableArgsWrapper(Object primary, v7.a_2 callback, Object secondary, int changedFlags, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.callback = callback;
      this.secondary = secondary;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int selected = this.kind;
      Composer composer = (Composer)composerObject;
      Integer changed = (Integer)changedObject;
      return switch (selected) {
         case 0 -> {
            // changed is dereferenced but its value is unused, so a null throws
            // NullPointerException; the flags come from changedFlags instead.
            changed.getClass();
            int flags = W.d_2.Y(this.changedFlags | 1);
            SaleEditHelper.HealthRecordCard((Modifier)this.primary, (HealthRecord)this.secondary, (v7.a_2)this.callback, composer, flags);
            yield i7.s_2.a;
         }
         case 1 -> {
            changed.getClass();
            int flags = W.d_2.Y(this.changedFlags | 1);
            // PaywallScreen takes one more trailing int, passed as 0.
            ComposeUtils.PaywallScreen((PremiumPlanViewModel)this.primary, (Activity)this.secondary, (v7.a_2)this.callback, composer, flags, 0);
            yield i7.s_2.a;
         }
         case 2 -> {
            changed.intValue();
            int flags = W.d_2.Y(this.changedFlags | 1);
            // For kind 2, secondary is a second v7.a_2 and is passed after callback.
            ComposeSectionScreens.SectionItem((String)this.primary, (v7.a_2)this.callback, (v7.a_2)this.secondary, composer, flags);
            yield i7.s_2.a;
         }
         case 3 -> {
            changed.intValue();
            int flags = W.d_2.Y(this.changedFlags | 1);
            ActionLabels.ActionLabel((Modifier)this.primary, (String)this.secondary, (v7.a_2)this.callback, composer, flags);
            yield i7.s_2.a;
         }
         case 4 -> {
            changed.getClass();
            int flags = W.d_2.Y(this.changedFlags | 1);
            ComposeSectionScreens.FeedInventoryCard((Modifier)this.primary, (FeedInventory)this.secondary, (v7.a_2)this.callback, composer, flags);
            yield i7.s_2.a;
         }
         case 5 -> {
            changed.getClass();
            int flags = W.d_2.Y(this.changedFlags | 1);
            ComposeBatchScreens.BatchContent((String)this.primary, (v7.a_2)this.callback, (FeedInventoryViewModel)this.secondary, composer, flags);
            yield i7.s_2.a;
         }
         case 6 -> {
            changed.getClass();
            int flags = W.d_2.Y(this.changedFlags | 1);
            FlockScreens.FlockScreenContent((FlockScreenViewModel)this.primary, (v7.a_2)this.callback, (v7.k_2)this.secondary, composer, flags);
            yield i7.s_2.a;
         }
         case 7 -> {
            changed.intValue();
            int flags = W.d_2.Y(this.changedFlags | 1);
            FlockScreens.FlockScreenUi((FlockScreenUiState)this.primary, (v7.a_2)this.callback, (v7.k_2)this.secondary, composer, flags);
            yield i7.s_2.a;
         }
         case 8 -> {
            changed.getClass();
            int flags = W.d_2.Y(this.changedFlags | 1);
            SaleDetailScreens.SaleDetailContent((SaleDetailUiState)this.primary, (v7.a_2)this.callback, (v7.k_2)this.secondary, composer, flags);
            yield i7.s_2.a;
         }
         case 9 -> {
            changed.getClass();
            int flags = W.d_2.Y(this.changedFlags | 1);
            FarmScreens.ExpenseItem((Modifier)this.primary, (ExpenseRecord)this.secondary, (v7.a_2)this.callback, composer, flags);
            yield i7.s_2.a;
         }
         case 10 -> {
            changed.intValue();
            int flags = W.d_2.Y(this.changedFlags | 1);
            // Kind 10 passes secondary before callback, both as v7.k_2.
            FarmScreens.PendingInvitationList((List)this.primary, (v7.k_2)this.secondary, (v7.k_2)this.callback, composer, flags);
            yield i7.s_2.a;
         }
         // Reached for kind 11 and for every value outside 0 to 10.
         default -> {
            changed.intValue();
            int flags = W.d_2.Y(this.changedFlags | 1);
            ScreenComposables.DateRangeContent((AnalyzeScreenUiState)this.primary, (v7.k_2)this.secondary, (v7.k_2)this.callback, composer, flags);
            yield i7.s_2.a;
         }
      };
   }
}
