package app.finance;

import M8.E_2;

import android.net.Uri;

import app.report.encode.ComposeUtils;

import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity;

import i7.s_2;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the activity's entries to the chosen Uri as an Excel workbook.
 */
public final class ExportReportCoroutine extends o7.i_2 implements Function2 {
    public final FinanceReportActivity activity;
    public final Uri uri;

    public ExportReportCoroutine(FinanceReportActivity financeReportActivity, Uri uri, m7.d_2 continuation) {
        super(2, continuation);
        this.activity = financeReportActivity;
        this.uri = uri;
    }

    @Override
    public final m7.d_2 create(Object obj, m7.d_2 continuation) {
        ExportReportCoroutine exportReportCoroutine = new ExportReportCoroutine(this.activity, this.uri, continuation);
        return exportReportCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ExportReportCoroutine) create((E_2) obj, (m7.d_2) obj2)).invokeSuspend(s_2.a);
        return s_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n7.a_2 coroutineSingletons = n7.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure before any work is done.
        f8.i_2.p(obj);
        // Reads entries at run time, so the export reflects the list as it stands when the
        // coroutine starts.
        ComposeUtils.exportSheetsToExcel(this.activity, this.uri, this.activity.entries);
        return s_2.a;
    }
}
