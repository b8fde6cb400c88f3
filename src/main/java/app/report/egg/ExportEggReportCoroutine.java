/*
 * Coroutine body that hands the activity's entries and the target Uri to
 * ComposeUtils.exportToExcel. create copies the activity and Uri into a fresh instance for each
 * start, and invoke runs the body at once. There is no suspension point, so the export finishes on
 * the calling thread before invoke returns.
 */
package app.report.egg;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.report.encode.ComposeUtils;

import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExportEggReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EggProductionReportActivity $activity;
    public final Uri $uri;

    public ExportEggReportCoroutine(EggProductionReportActivity eggProductionReportActivity, Uri uri, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = eggProductionReportActivity;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ExportEggReportCoroutine(this.$activity, this.$uri, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExportEggReportCoroutine coroutine = (ExportEggReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so no export is attempted.
        ResultKt.throwOnFailure(obj);
        // entries is read at this point, so the export gets whatever list the activity holds when
        // the body runs, not when the coroutine was created.
        ComposeUtils.INSTANCE.exportToExcel(this.$activity, this.$uri, this.$activity.entries);
        return Unit.INSTANCE;
    }
}
