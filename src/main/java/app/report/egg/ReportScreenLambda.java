/*
 * Restart callback that redraws one report table composable with the captured $rows and $tableData
 * when Compose recomposes it. $r8$classId picks the composable. Each case passes the captured
 * $$changed, with its lowest bit set, through updateChangedFlags, rather than using the int given
 * to invoke.
 */
package app.report.egg;

import androidx.compose.runtime.Composer;

import app.descriptors.Descriptor;

import app.preferences.FinanceReportKt;

import app.screens.FarmScreens;

import app.ui.records.RecordScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ReportScreenLambda implements Function2 {
    /**
     * Ids 0 and 1 draw HealthRecordsContent, 2 and 3 financeReportScreen, 4 and 5 LansaTixContent,
     * and 6 or any other value DataTable.
     */
    public final int $r8$classId;
    public final List $rows;
    public final List $tableData;
    public final int $$changed;

    /**
     * Argument order is rows, table data, changed flags, then id, so the two ints are easy to
     * swap.
     */
    public ReportScreenLambda(List list, List list2, int i, int i2) {
        this.$r8$classId = i2;
        this.$rows = list;
        this.$tableData = list2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The second argument is only unboxed and then dropped; a value that is not an Integer
        // throws ClassCastException there.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each pair of ids renders the same report table
        switch (i) {
            case 0:
                // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced
                // recomposition, so the callee redraws instead of skipping on unchanged arguments.
                RecordScreens.HealthRecordsContent(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                RecordScreens.HealthRecordsContent(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                FinanceReportKt.financeReportScreen(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                FinanceReportKt.financeReportScreen(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                FarmScreens.LansaTixContent(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                FarmScreens.LansaTixContent(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Descriptor.DataTable(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Descriptor.DataTable(this.$rows, this.$tableData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
