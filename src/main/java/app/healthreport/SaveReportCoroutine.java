/*
 * Coroutine body that writes the health records activity's entries to the given Uri through
 * exportToExcel. invoke builds a fresh instance bound to the new continuation and runs
 * invokeSuspend at once. The body never suspends, so the export runs to completion inside the
 * launching coroutine.
 */
package app.healthreport;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.report.encode.ComposeUtils;

import kotlin.ResultKt;

import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity;

import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthRecordsReportActivity activity;
    public final Uri uri;

    public SaveReportCoroutine(HealthRecordsReportActivity healthRecordsReportActivity, Uri uri, Continuation continuation2) {
        super(2, continuation2);
        this.activity = healthRecordsReportActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the activity and Uri into the new instance; the scope argument is not kept.
        return new SaveReportCoroutine(this.activity, this.uri, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume result before any export work starts.
        ResultKt.throwOnFailure(obj);
        HealthRecordsReportActivity healthRecordsReportActivity = this.activity;
        // entries is read when the body runs, not when the coroutine is created, so the export
        // sees the map as it stands at that moment.
        LinkedHashMap linkedHashMap = healthRecordsReportActivity.entries;
        ComposeUtils.INSTANCE.exportToExcel(healthRecordsReportActivity, this.uri, linkedHashMap);
        return Unit.INSTANCE;
    }
}
