/*
 * Runs ComposeUtils.INSTANCE.exportToExcel with the bound activity, the uri and the activity's
 * entries, as a coroutine body that never suspends. create copies the activity and uri into a new
 * instance tied to the given continuation. invoke builds that copy and runs its body at once.
 */
package app.finance;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.report.encode.ComposeUtils;

import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ExportReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FinanceReportActivity activity;
    public final Uri uri;

    /**
     * The arity of 2 passed to super matches the two arguments that invoke accepts.
     */
    public ExportReportCoroutine(FinanceReportActivity financeReportActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = financeReportActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExportReportCoroutine exportReportCoroutine = new ExportReportCoroutine(this.activity, this.uri, continuation);
        return exportReportCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ExportReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke returns Unit.INSTANCE whatever invokeSuspend returned.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the export never starts after a failure.
        ResultKt.throwOnFailure(obj);
        // entries is read from the activity when the body runs, not when the coroutine is created.
        ComposeUtils.INSTANCE.exportToExcel(this.activity, this.uri, this.activity.entries);
        return Unit.INSTANCE;
    }
}
