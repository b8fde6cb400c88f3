/*
 * Stored call to one of nine screen composables, kept as a Function2 so it can be invoked later
 * with a composer. A kind number picks the target. Three Object slots, a callback and an onDone
 * function hold the target's arguments, and invoke casts them back to the types that target
 * expects. Four constructors fill the slots in different orders: two take the kind as an argument,
 * the String constructor fixes it at 1 and the FlockDetailUiState constructor fixes it at 5. Every
 * branch passes flags with bit 0 set through updateChangedFlags and uses the result as the changed
 * value.
 */
package app.premium;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import export.ExportScreenKt;
import app.farm.screens.SettingScreenUiState;
import app.finance.FinanceReportUiState;
import app.flock.ui.FlockDetailUiState;
import app.healthreport.HealthRecordsReportUiState;
import app.preferences.FinanceReportKt;
import app.report.egg.EggProductionReportUiState;
import app.report.encode.ComposeUtils;
import app.screens.FarmScreens;
import app.ui.expenses.ExpenseCategoriesUiState;
import app.ui.expenses.UiMessage;
import braleza.FeedTypeForm;
import braleza.BraleZaUiState;
import app.ui.records.RecordScreens;
import app.dialogs.InputDialogKt;
import app.ui2.DiseaseTypesMessage;
import app.ui2.DiseaseTypesUiState;
import app.lansatix.LansaTixUiState;

import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity;
import com.prirarix.app.ui.dashboard.settings.expense_category.ExpenseCategoriesActivity;
import com.prirarix.app.ui.dashboard.settings.feed_types.BraleZaActivity;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredScreenComposable implements Function2 {
  /**
   * First target argument. It is a state object, or for kinds 2 to 4 the activity whose content
   * method is called.
   */
  public final Object arg1;
  /**
   * Second argument slot. Its type depends on kind: a UI state, a message, a form, or a Function1
   * for kinds 6 and up.
   */
  public final Object arg2;
  /**
   * Third argument slot. For kinds 6 and up it holds a Function0 that invoke casts back.
   */
  public final Object arg3;
  /**
   * Typed only as Function. invoke casts it to Function1 for most kinds and to Function0 for kind
   * 5.
   */
  public final Function callback;

  /**
   * Passed unchanged to every target.
   */
  public final Function0 onDone;

  /**
   * Selects the branch in invoke. Values 0 to 8 each have their own case, and any other value
   * falls to the default report screen.
   */
  public final int kind;

  /**
   * Changed bits captured from the original call. invoke sets bit 0 on them before passing them
   * on.
   */
  public final int flags;

  /**
   * The caller supplies the kind. The slots follow the order used by kinds 0 to 4, where callback
   * is the fourth target argument.
   */
  public DeferredScreenComposable(
      Object arg1,
      Object arg2,
      Object arg3,
      Function1 callback,
      Function0 onDone,
      int flags,
      int kind) {
    this.kind = kind;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.callback = callback;
    this.onDone = onDone;
    this.flags = flags;
  }

  /**
   * Order used by the report screens, kind 6 and above: state, callback, second function, onDone,
   * third function. For example, kind 7 calls FinanceReportContent with arg1 as a
   * FinanceReportUiState and arg2 as its second Function1.
   */
  public DeferredScreenComposable(
      Object arg1,
      Function1 callback,
      Function1 arg2,
      Function0 onDone,
      Function0 arg3,
      int flags,
      int kind) {
    this.kind = kind;
    this.arg1 = arg1;
    this.callback = callback;
    this.arg2 = arg2;
    this.onDone = onDone;
    this.arg3 = arg3;
    this.flags = flags;
  }

  /**
   * Fixes kind at 1, the input dialog that takes three strings.
   */
  public DeferredScreenComposable(
      String arg1, String arg2, String arg3, Function0 onDone, Function1 callback, int flags) {
    this.kind = 1;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.onDone = onDone;
    this.callback = callback;
    this.flags = flags;
  }

  /**
   * Fixes kind at 5. Here callback holds a Function0, and invoke casts it that way for the flock
   * settings content.
   */
  public DeferredScreenComposable(
      FlockDetailUiState arg1, SettingScreenUiState arg2, Function0 onDone, String arg3, Function0 callback, int flags) {
    this.kind = 5;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.onDone = onDone;
    this.arg3 = arg3;
    this.callback = callback;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
    ((Integer) changed).getClass();
    // The incoming changed integer is only dereferenced, which throws on null. No branch uses its
    // value; each rebuilds changed from flags.
    switch (kind) {
      case 0: {
          Composer composer2 = $composer;
          // Or-ing 1 sets bit 0 before updateChangedFlags runs. For example, stored flags of 6
          // reach it as 7.
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          ComposeUtils.PaywallContent(
                  (PremiumPlanState) this.arg1,
                  (SnackBarEvent) this.arg2,
                  (Activity) this.arg3,
                  (Function1) this.callback,
                  this.onDone,
                  composer2,
                  $changed
          );

      }
      break;

      case 1: {
          Composer composer3 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          InputDialogKt.InputDialog(
                  (String) this.arg1,
                  (String) this.arg2,
                  (String) this.arg3,
                  this.onDone,
                  (Function1) this.callback,
                  composer3,
                  $changed
          );

      }
      break;

      // Kinds 2 to 4 call an instance method on the object in arg1, so arg1 must be that activity
      // type or the cast throws.
      case 2: {
          Composer composer4 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          ((DiseaseTypesActivity) this.arg1).ContentBody(
                  (DiseaseTypesUiState) this.arg2,
                  (DiseaseTypesMessage) this.arg3,
                  (Function1) this.callback,
                  this.onDone,
                  composer4,
                  $changed
          );

      }
      break;

      case 3: {
          Composer composer5 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          ((ExpenseCategoriesActivity) this.arg1).ContentBody(
                  (ExpenseCategoriesUiState) this.arg2,
                  (UiMessage) this.arg3,
                  (Function1) this.callback,
                  this.onDone,
                  composer5,
                  $changed
          );

      }
      break;

      case 4: {
          Composer composer6 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          ((BraleZaActivity) this.arg1).ScreenContent(
                  (FeedTypeForm) this.arg2,
                  (BraleZaUiState) this.arg3,
                  (Function1) this.callback,
                  this.onDone,
                  composer6,
                  $changed
          );

      }
      break;

      // callback is cast to Function0 here, matching the constructor that takes a
      // FlockDetailUiState.
      case 5: {
          Composer composer7 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          FarmScreens.FlockSettingsContent(
                  (FlockDetailUiState) this.arg1,
                  (SettingScreenUiState) this.arg2,
                  this.onDone,
                  (String) this.arg3,
                  (Function0) this.callback,
                  composer7,
                  $changed
          );

      }
      break;

      // Kinds 6, 7 and 8 and the default all share the second constructor's argument order. Only
      // the state type and the target function differ.
      case 6: {
          Composer composer8 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          FarmScreens.ExportContent(
                  (EggProductionReportUiState) this.arg1,
                  (Function1) this.callback,
                  (Function1) this.arg2,
                  this.onDone,
                  (Function0) this.arg3,
                  composer8,
                  $changed
          );

      }
      break;

      case 7: {
          Composer composer9 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          FinanceReportKt.FinanceReportContent(
                  (FinanceReportUiState) this.arg1,
                  (Function1) this.callback,
                  (Function1) this.arg2,
                  this.onDone,
                  (Function0) this.arg3,
                  composer9,
                  $changed
          );

      }
      break;

      case 8: {
          Composer composer10 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          ExportScreenKt.ExportScreen(
                  (HealthRecordsReportUiState) this.arg1,
                  (Function1) this.callback,
                  (Function1) this.arg2,
                  this.onDone,
                  (Function0) this.arg3,
                  composer10,
                  $changed
          );

      }
      break;

      // Any kind outside 0 to 8 lands here, and arg1 must then be a LansaTixUiState.
      default: {
          Composer composer11 = $composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
          RecordScreens.ReportContent(
                  (LansaTixUiState) this.arg1,
                  (Function1) this.callback,
                  (Function1) this.arg2,
                  this.onDone,
                  (Function0) this.arg3,
                  composer11,
                  $changed
          );

      }
      break;
    }

    return Unit.INSTANCE;
  }
}
