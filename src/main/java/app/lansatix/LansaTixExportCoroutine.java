package app.lansatix;

import M8.E_2;

import android.net.Uri;

import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity;

import i7.s_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import coroutines.i_2;

import app.report.encode.ComposeUtils;

/**
 * Coroutine that exports the activity's weight entries to the given Uri.
 */
public final class LansaTixExportCoroutine extends i_2 implements Function2 {

    public final WeightRecordedReportActivity activity;

    public final Uri uri;

    public LansaTixExportCoroutine(
        WeightRecordedReportActivity weightRecordedReportActivity,
        Uri uri,
        m7.d_2 continuation) {
        super(2, continuation);
        this.activity = weightRecordedReportActivity;
        this.uri = uri;
    }

    @Override
    public final m7.d_2 create(Object value, m7.d_2 continuation) {
        return new LansaTixExportCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the new continuation. Whatever invokeSuspend
        // returns is discarded, and Unit is returned.
        LansaTixExportCoroutine coroutine = (LansaTixExportCoroutine) create(
                (E_2) scope,
                (m7.d_2) continuation);
        s_2 unit = s_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f8.i_2.p(result);
        WeightRecordedReportActivity weightRecordedReportActivity = this.activity;
        // The entries field is read when the coroutine runs, not when it is created, so later
        // changes to the map are exported. The export runs inline with no suspension point.
        LinkedHashMap entries = weightRecordedReportActivity.entries;
        ComposeUtils.exportSheetsToExcel(weightRecordedReportActivity, this.uri, entries);
        return s_2.a;
    }
}
