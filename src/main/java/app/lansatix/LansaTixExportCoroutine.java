/*
 * Exports the activity's entries map to an Excel file at the given Uri through
 * ComposeUtils.exportToExcel, as a coroutine body. create copies the activity and Uri into a fresh
 * instance bound to a new continuation. invoke builds that instance and runs invokeSuspend once
 * with Unit. The body has no suspension point, so the export runs to completion in one step on the
 * thread the coroutine starts on.
 */
package app.lansatix;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity;

import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.report.encode.ComposeUtils;

public final class LansaTixExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeightRecordedReportActivity activity;

    public final Uri uri;

    public LansaTixExportCoroutine(
        WeightRecordedReportActivity weightRecordedReportActivity,
        Uri uri,
        Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.activity = weightRecordedReportActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per start keeps the captured activity and Uri while giving each run its
        // own continuation.
        return new LansaTixExportCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LansaTixExportCoroutine coroutine = (LansaTixExportCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, before any export starts.
        ResultKt.throwOnFailure(result);
        WeightRecordedReportActivity weightRecordedReportActivity = this.activity;
        // The map is read when the coroutine runs, not when it was created, so entries added in
        // between are exported.
        LinkedHashMap entries = weightRecordedReportActivity.entries;
        ComposeUtils.INSTANCE.exportToExcel(weightRecordedReportActivity, this.uri, entries);
        return Unit.INSTANCE;
    }
}
