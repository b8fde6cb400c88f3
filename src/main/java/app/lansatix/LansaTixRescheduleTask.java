/*
 * When invoked, it works through three steps in order on the caller's thread. From API 34 it calls
 * cancelAll on b_2.b(context). It then calls f_2.c with the JobScheduler and the id of each
 * JobInfo that f_2.d lists. Last it runs one pooled statement of the work database's dao. Only
 * after those does it pass runtime.b, the database and runtime.e to z2.h_2.b and return s_2.a. An
 * exception from any step leaves invoke at once, so the later steps are skipped.
 */
package app.lansatix;

import C2.b_2;
import C2.f_2;

import H2.q_2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import i7.s_2;

import java.util.ArrayList;
import java.util.Iterator;

import v7.a_2;

import z2.p;

/**
 * Clears the scheduled work of a p runtime and schedules it again; this piece once shared
 * LansaTixCleanupTask (its kind other than 0).
 */
public final class LansaTixRescheduleTask implements a_2 {

    /**
     * Held as Object and cast to p only in invoke, so a target of another type fails there with
     * ClassCastException.
     */
    public final Object target;

    public LansaTixRescheduleTask(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        s_2 unit = s_2.a;
        p runtime = (p) target;
        // On a null target this throws NullPointerException before any job is touched.
        runtime.getClass();
        String tag = f_2.f;
        Context appContext = runtime.a;
        // The extra cancelAll runs only on API 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            b_2.b(appContext).cancelAll();
        }
        // The same scheduler instance goes to both f_2.d and f_2.c.
        JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
        ArrayList arrayList = f_2.d(appContext, jobScheduler);
        // A null or empty list from f_2.d means no jobs are cancelled one by one.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                JobInfo jobInfo = (JobInfo) it.next();
                f_2.c(jobScheduler, jobInfo.getId());
            }
        }

        WorkDatabase database = runtime.c;
        q_2 dao = database.u();
        // The dao's a field must be a WorkDatabase_Impl or the cast throws; b() is called on it
        // before the statement is taken from the pool.
        WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) dao.a;
        workDatabase.b();
        l2.s_2 statementPool = (H2.h_2) dao.m;
        q2.h_2 acquire = statementPool.a();
        // The pooled statement is released in the outer finally, so it goes back to the
        // pool even when the transaction throws. k() runs whether or not acquire.a()
        // throws, and p() is reached only when it does not.
        try {
            workDatabase.c();
            try {
                acquire.a();
                workDatabase.p();
            } finally {
                workDatabase.k();
            }
        } finally {
            statementPool.g(acquire);
        }

        // This is reached only after the database step finished without throwing.
        z2.h_2.b(runtime.b, database, runtime.e);
        return unit;
    }
}
