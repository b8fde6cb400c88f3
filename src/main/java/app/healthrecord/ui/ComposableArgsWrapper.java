package app.healthrecord.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

/**
 * Holds two arguments and a callback so that the composable chosen by kind can be called again
 * with them. The kind sets how the stored objects are cast, so a mismatched kind and argument set
 * throws ClassCastException at invoke time.
 */
public final class ComposableArgsWrapper implements Function2 {
   // selects which composable is invoked with the stored arguments
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Function callback;
   public final int changedFlags;

   public ComposableArgsWrapper(Object primary, Object secondary, Function callback, int changedFlags, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   /**
    * This overload only reorders parameters; the resulting fields are the same as for the other
    * constructor.
    */
   public ComposableArgsWrapper(Object primary, Function0 callback, Object secondary, int changedFlags, int kind) {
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
      // The incoming changed value is only null-checked by the cases below; the call is driven by
      // the stored flags.
      Integer changed = (Integer)changedObject;
      return switch (selected) {
         case 0 -> {
            changed.getClass();
            // Bit 1 is always set on the stored flags before they are passed on, so each case
            // forwards the same adjusted value.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // Cases 0 to 9 pass the callback on as Function0, so the second constructor's type is
            // required for them.
            SaleEditHelper.HealthRecordCard((Modifier)this.primary, (HealthRecord)this.secondary, (Function0)this.callback, composer, flags);
            yield Unit.INSTANCE;
         }
         case 1 -> {
            changed.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeUtils.PaywallScreen((PremiumPlanViewModel)this.primary, (Activity)this.secondary, (Function0)this.callback, composer, flags, 0);
            yield Unit.INSTANCE;
         }
         case 2 -> {
            changed.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeSectionScreens.SectionItem((String)this.primary, (Function0)this.callback, (Function0)this.secondary, composer, flags);
            yield Unit.INSTANCE;
         }
         case 3 -> {
            changed.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ActionLabels.ActionLabel((Modifier)this.primary, (String)this.secondary, (Function0)this.callback, composer, flags);
            yield Unit.INSTANCE;
         }
         case 4 -> {
            changed.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeSectionScreens.FeedInventoryCard((Modifier)this.primary, (FeedInventory)this.secondary, (Function0)this.callback, composer, flags);
            yield Unit.INSTANCE;
         }
         case 5 -> {
            changed.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeBatchScreens.BatchContent((String)this.primary, (Function0)this.callback, (FeedInventoryViewModel)this.secondary, composer, flags);
            yield Unit.INSTANCE;
         }
         case 6 -> {
            changed.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            FlockScreens.FlockScreenContent((FlockScreenViewModel)this.primary, (Function0)this.callback, (Function1)this.secondary, composer, flags);
            yield Unit.INSTANCE;
         }
         case 7 -> {
            changed.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            FlockScreens.FlockScreenUi((FlockScreenUiState)this.primary, (Function0)this.callback, (Function1)this.secondary, composer, flags);
            yield Unit.INSTANCE;
         }
         case 8 -> {
            changed.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            SaleDetailScreens.SaleDetailContent((SaleDetailUiState)this.primary, (Function0)this.callback, (Function1)this.secondary, composer, flags);
            yield Unit.INSTANCE;
         }
         case 9 -> {
            changed.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            FarmScreens.ExpenseItem((Modifier)this.primary, (ExpenseRecord)this.secondary, (Function0)this.callback, composer, flags);
            yield Unit.INSTANCE;
         }
         case 10 -> {
            changed.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // Cases 10 and default pass secondary and callback on as Function1, not as Function0.
            FarmScreens.INSTANCE.PendingInvitationList((List)this.primary, (Function1)this.secondary, (Function1)this.callback, composer, flags);
            yield Unit.INSTANCE;
         }
         // Every kind above 10 and any negative kind reaches this default branch.
         default -> {
            changed.intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ScreenComposables.DateRangeContent((AnalyzeScreenUiState)this.primary, (Function1)this.secondary, (Function1)this.callback, composer, flags);
            yield Unit.INSTANCE;
         }
      };
   }
}
