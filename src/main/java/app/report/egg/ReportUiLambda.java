/*
 * Restart callback that re-invokes one of four screen composables with the captured $content and
 * block when Compose recomposes it. $r8$classId selects the screen. The captured $$changed, with
 * its lowest bit set, goes through updateChangedFlags to become the flags passed on.
 */
package app.report.egg;

import androidx.compose.runtime.Composer;

import app.ui.records.RecordScreens;

import app.preferences.FinanceReportKt;

import app.ui.compose.ScreenComposables;

import app.ui.screens.ScreenContent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class ReportUiLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 $content;
    public final Function2 block;
    public final int $$changed;

    /**
     * Argument order is content, block, changed flags, id; the id is stored in $r8$classId.
     */
    public ReportUiLambda(Function0 actionCallback, Function2 function2, int i, int i2) {
        this.$r8$classId = i2;
        this.$content = actionCallback;
        this.block = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The int passed to invoke is unboxed and dropped, so a value that is not an Integer
        // throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ScreenContent.INSTANCE.expenseExportScreen(this.$content, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                FinanceReportKt.TopBarWithBack(this.$content, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ScreenComposables.FileSaveScreen(this.$content, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any id other than 0, 1 and 2, negative ones included, draws ExportScreen.
            default:
                RecordScreens.Companion.ExportScreen(this.$content, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
