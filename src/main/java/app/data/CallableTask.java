/*
 * Runs one of four background jobs chosen by kind, each reading its inputs from source and
 * argument, whose runtime types must match that kind or the casts in call throw
 * ClassCastException. Kind 0 answers a yes/no database query. Kinds 1 and 2 wait for a service to
 * be ready and then fetch or look up data. Any other kind returns the app instance id only when
 * analytics storage consent allows it. Kind 0 also owns its SqlQuery, which finalize releases.
 */
package app.data;

import app.core.AnalyticsCore;
import app.core.ConsentSettings;
import app.core.ConsentType;
import app.core.FetchResult;
import app.core.RequestInfo;
import app.core.ServiceHolder;
import app.db.SqlQuery;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.internal.I_2;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object argument;
    public final Object source;

    public CallableTask(Object source, Object argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                SqlQuery sql_statement = (SqlQuery) this.argument;
                // The cursor must be closed on every path, so it is closed in the finally block
                // even when reading the first row throws.
                Cursor query = ((WorkDatabase_Impl) ((WorkDatabaseHolder) this.source).database).m(sql_statement, null);
                try {
                    if (query.moveToFirst()) {
                        // Only column 0 of the first row counts: a value of 3 gives TRUE and 0
                        // gives FALSE, and a query with no rows also yields FALSE.
                        return Boolean.valueOf(query.getInt(0) != 0);
                    }
                    return Boolean.FALSE;
                } finally {
                    query.close();
                }
            case 1:
                ServiceHolder serviceHolder = (ServiceHolder) this.source;
                serviceHolder.service.ensureReady();
                return new FetchResult(serviceHolder.service.fetch(((RequestInfo) this.argument).appId));
            case 2:
                ServiceHolder serviceHolder2 = (ServiceHolder) this.source;
                serviceHolder2.service.ensureReady();
                AnalyticsCore.ensureInitialized(serviceHolder2.service.wrapper);
                return serviceHolder2.service.wrapper.lookup((String) this.argument);
            default:
                RequestInfo requestInfo = (RequestInfo) this.argument;
                String appId = requestInfo.appId;
                I_2.i(appId);
                AnalyticsCore analyticsCore = (AnalyticsCore) this.source;
                ConsentSettings consent = analyticsCore.getConsent(appId);
                // Both the stored consent and the request's consentPolicy must grant analytics
                // storage; if the stored one denies, the second settings object is never built.
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentSettings.of(100, requestInfo.consentPolicy).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    return analyticsCore.appInstance(requestInfo).getAppInstanceId();
                }
                analyticsCore.getLogger().warn.log("Analytics storage consent denied. Returning null app instance id");
                return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Runs at garbage collection, so a kind 0 query is released then rather than after call,
        // and kind 0 skips super.finalize.
        switch (this.kind) {
            case 0:
                ((SqlQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
