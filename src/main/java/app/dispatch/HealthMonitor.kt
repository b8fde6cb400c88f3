/*
 * Plays one of three unrelated roles, chosen by the constructor, reusing the same untyped fields
 * for each: recording a start time in preferences, scheduling delayed work keyed by token, or
 * writing target-document rows stamped with a transaction sequence number. Each method works only
 * for the role whose constructor filled the fields it casts. schedule posts a DispatchRunnable of
 * kind 0 that stops the work when the delay runs out, and cancel removes that pending runnable
 * before it fires.
 */
package app.dispatch

import asserts.Assertions

import encoding.PathEncoder

import launcher.WorkLauncher

import local.GarbageCollector
import local.SqlitePersistence

import measurement.CollectionParams
import measurement.MeasurementStore

import model.DocumentKey

import android.os.Handler

import com.google.android.gms.common.internal.I_2

import java.util.concurrent.TimeUnit

import scheduling.RunnableScheduler

import work.WorkToken

class HealthMonitor {
    @JvmField
    var tasks: Any?

    @JvmField
    val scheduler: Any?

    @JvmField
    var countKey: Any?

    @JvmField
    val lock: Any

    /**
     * Holds the last update time in the preferences role, the delay in ms in the scheduler role
     * (90 minutes, 5,400,000), and -1 outside a transaction in the persistence role.
     */
    @JvmField
    var sequence: Long

    constructor(store: MeasurementStore?, lastUpdateRecord: Long) {
        tasks = store
        I_2.e("health_monitor")
        I_2.b(lastUpdateRecord > 0L)
        scheduler = "health_monitor:start"
        countKey = "health_monitor:count"
        lock = "health_monitor:value"
        sequence = lastUpdateRecord
    }

    constructor(runnableScheduler: RunnableScheduler, c: WorkLauncher?) {
        val timeout = TimeUnit.MINUTES.toMillis(90L)
        scheduler = runnableScheduler
        countKey = c
        sequence = timeout
        lock = Any()
        tasks = LinkedHashMap<Any?, Any?>()
    }

    constructor(scheduler: SqlitePersistence?, sequenceNumberSyncer: CollectionParams?) {
        sequence = -1L
        this.scheduler = scheduler
        tasks = null
        countKey = null
        lock = GarbageCollector(this, sequenceNumberSyncer)
    }

    fun cancel(token: WorkToken) {
        // The map entry is removed under the lock and the callback is removed outside it; an
        // unknown token does nothing.
        val task = synchronized(lock) {
            (tasks as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (task != null) {
            ((scheduler as RunnableScheduler).handler as Handler).removeCallbacks(task)
        }
    }

    val sequenceNumber: Long
        get() {
            // Reading it while sequence is still -1 fails the assertion.
            Assertions.check(sequence != -1L, "Attempting to get a sequence number outside of a transaction")
            return sequence
        }

    fun addDocument(documentKey: DocumentKey) {
        insertTargetDocument(documentKey)
    }

    fun schedule(token: WorkToken) {
        val task = DispatchRunnable(this, token, 0)
        synchronized(lock) {
            // The map keeps only the latest runnable per token, and that is the one cancel removes
            // from the handler.
            val existing = (tasks as LinkedHashMap<Any?, Any?>).put(token, task)
        }
        val runnableScheduler = scheduler as RunnableScheduler
        val delay = sequence
        (runnableScheduler.handler as Handler).postDelayed(task, delay)
    }

    fun insertTargetDocument(key: DocumentKey) {
        val params = arrayOf<Any?>(
            PathEncoder.encode(key.path),
            sequenceNumber
        )
        // Rows always use target id 0; INSERT OR REPLACE overwrites a row that clashes on a unique
        // key with the new sequence number.
        val sql =
            "INSERT OR REPLACE INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)"
        (scheduler as SqlitePersistence).execute(sql, *params)
    }

    fun recordStartTime() {
        val mSharedPreference = tasks as MeasurementStore
        mSharedPreference.checkOnWorkerThread()
        val newUpdateRecord = System.currentTimeMillis()
        // Clears the count and value keys and stores the current time under the start key in one
        // asynchronous apply.
        mSharedPreference.getPreferences().edit().remove(countKey as String).remove(lock as String)
            .putLong(scheduler as String, newUpdateRecord).apply()
    }
}
