/*
 * Callable that dispatches on kind to one of several unrelated jobs, casting owner and argument to
 * the types each branch needs. The jobs are: a cache lookup with a fallback; starting a retried
 * remote attempt and returning its task; running a query into a view; saving fetch settings to
 * shared preferences; writing content to a private file; forwarding to three zip-creator helpers;
 * and, by default, applying a worker outcome to the work database. Passing owner or argument of
 * the wrong type for the chosen kind fails at the cast.
 */
package app.poultry.records

import android.content.SharedPreferences
import android.database.Cursor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable
import org.apache.commons.compress.archivers.zip.ParallelScatterZipCreator
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequest
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequestSupplier

class WorkTask(
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val f = (owner as O4.p).e.f
                val cache = f.c as H2.m_2
                val key = argument as R4.h_2
                val r = cache.C(key)
                // The key's derived id is used only on a cache hit whose b is not S4.l_2. A miss
                // or an S4.l_2 entry falls back to f.a's lookup.
                val iid = if (r != null && r.b !is S4.l_2) {
                    R4.k_2.e(key)
                } else {
                    (f.a as H2.m_2).u(key)
                }
                // Only a cache hit is updated afterwards, stamped with the current date.
                if (r != null) {
                    r.b.a(iid, S4.f_2.b, c4.p(Date()))
                }
                iid
            }
            1 -> {
                val b = owner as O4.p
                val remote = b.f
                val attempt = O4.D_2()
                // The returned task belongs to this completion source, which is stored in
                // attempt.f, so the attempt decides its outcome.
                val tcs = TaskCompletionSource<Any?>()
                attempt.f = tcs
                val queue = b.d
                attempt.b = queue
                attempt.c = remote.b as U4.t_2
                attempt.d = argument as L5.a_2
                // Five attempts; the first one is counted before it runs
                attempt.a = 5
                val backoff = V4.m_2(queue, V4.e_2.RETRY_TRANSACTION, 1000L, 60000L)
                attempt.e = backoff
                // The counter drops from 5 to 4 before the first run starts. The backoff bounds
                // are 1000L and 60000L.
                attempt.a--
                backoff.a(H0.l_2(attempt, 3))
                tcs.task
            }
            2 -> {
                val e = (owner as O4.p).e
                val query = argument as O4.v_2
                // The query result is split: its b builds the view, and its a feeds the view call
                // whose b is returned.
                val result = e.b(query, true)
                val view = O4.H_2(query, result.b as E4.e_2)
                view.a(view.c(result.a as E4.c_2, null), null, false).b as O4.I_2
            }
            3 -> {
                val b = owner as g5.d_2
                val settings = argument as C.a_2
                val i = b.i
                // Both puts happen under i.b's lock. The timeout is always 60 seconds, while the
                // minimum interval comes from settings.a. commit blocks until written, and its
                // result is ignored.
                synchronized(i.b) {
                    val editor: SharedPreferences.Editor = i.a.edit()
                    editor.putLong("fetch_timeout_in_seconds", 60L)
                        .putLong("minimum_fetch_interval_in_seconds", settings.a).commit()
                }
                null
            }
            4 -> {
                val r = owner as h5.c_2
                val content = argument as h5.e_2
                val storage = r.b
                synchronized(storage) {
                    // Mode 0 is MODE_PRIVATE, which replaces any earlier file, so each call leaves
                    // only this UTF-8 text of content.a. The stream closes even if write throws.
                    val stream: FileOutputStream = storage.a.openFileOutput(storage.b, 0)
                    try {
                        stream.write(content.a.toString().toByteArray(Charsets.UTF_8))
                    } finally {
                        stream.close()
                    }
                }
                null
            }
            // Kinds 5 to 7 forward straight to static helpers on the zip creator and return their
            // results.
            5 ->
                ParallelScatterZipCreator.b(owner as ParallelScatterZipCreator, argument as ZipArchiveEntryRequestSupplier)
            6 ->
                ParallelScatterZipCreator.c(owner as ParallelScatterZipCreator, argument as Callable<*>)
            7 ->
                ParallelScatterZipCreator.a(owner as ParallelScatterZipCreator, argument as ZipArchiveEntryRequest?)
            else -> {
                val b = owner as z2.w_2
                val k = argument as z2.B_2
                // The default branch returns i2. It stays true only for RETRY, for a non-zero,
                // non-2 state that w5.a_2.a rejects, and for the z2.v_2 reschedule. Every other
                // path clears it.
                var i2 = true
                val c = k.c
                val i = k.i_3
                when (b) {
                    is z2.u_2 -> {
                        val result = b.a
                        // The state is read before the delete, so the choices below use the state
                        // c held beforehand.
                        val state2 = i.k(c)
                        val dao = k.h.t()
                        val database: WorkDatabase = dao.a as WorkDatabase_Impl
                        // The delete for id c runs between database.c() and database.k(), and
                        // database.p() is reached only if it succeeds. k() and the statement
                        // release sit in finally blocks, so they run even when execution throws.
                        database.b()
                        val deleteStatement: l2.s_2 = dao.b as H2.h_2
                        val statement = deleteStatement.a()
                        statement.x(1, c)
                        try {
                            database.c()
                            try {
                                statement.a()
                                database.p()
                            } finally {
                                database.k()
                            }
                        } finally {
                            deleteStatement.g(statement)
                        }
                        // State 0 ends with false and no action. State 2 applies the worker
                        // result. Any other state retries with -512 unless w5.a_2.a accepts it.
                        if (state2 != 0) {
                            if (state2 == 2) {
                                val configuration = k.a
                                val workName = k.l
                                if (result is y2.t_2) {
                                    y2.w_2.d().e(z2.C_2.a, "Worker result SUCCESS for $workName")
                                    // When configuration.c() is true, success and failure both go
                                    // to k.c() instead of recording results.
                                    if (configuration.c()) {
                                        k.c()
                                    } else {
                                        i.v(3, c)
                                        i.u(c, result.a)
                                        // The time is read once, so every dependent enqueued in
                                        // this pass gets the same value.
                                        val currentTimeMillis = System.currentTimeMillis()

                                        val dm = k.j
                                        // Enqueues dependents whose prerequisites are all in state 2
                                        for (id2 in dm.l(c) as ArrayList<String>) {
                                            // Only dependents in state 5 are checked. For example,
                                            // one whose prerequisites all have state 2 makes
                                            // COUNT(*)=0 true, so it moves to state 1 with the
                                            // shared time.
                                            if (i.k(id2) == 5) {
                                                val query = l2.q_2.c(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                                                query.x(1, id2)
                                                val db: WorkDatabase = dm.b as WorkDatabase_Impl
                                                db.b()
                                                val cursor: Cursor = db.m(query, null)
                                                val prerequisitesFinished = try {
                                                    // An empty cursor counts as not finished. The cursor
                                                    // and query are released in finally, whatever the
                                                    // outcome.
                                                    cursor.moveToFirst() && cursor.getInt(0) != 0
                                                } finally {
                                                    cursor.close()
                                                    query.e()
                                                }
                                                if (prerequisitesFinished) {
                                                    y2.w_2.d().e(z2.C_2.a, "Setting status to enqueued for $id2")
                                                    i.v(1, id2)
                                                    i.t(currentTimeMillis, id2)
                                                }
                                            }
                                        }
                                    }
                                    i2 = false
                                } else if (result is y2.s_2) {
                                    y2.w_2.d().e(z2.C_2.a, "Worker result RETRY for $workName")
                                    // RETRY passes -256 to k.b and leaves i2 true.
                                    k.b(-256)
                                } else {
                                    y2.w_2.d().e(z2.C_2.a, "Worker result FAILURE for $workName")
                                    if (configuration.c()) {
                                        k.c()
                                    } else {
                                        k.d(result)
                                    }
                                    i2 = false
                                }
                            } else if (!w5.a_2.a(state2)) {
                                k.b(-512)
                            } else {
                                i2 = false
                            }
                        } else {
                            i2 = false
                        }
                        i2
                    }
                    is z2.t_2 -> {
                        // A z2.t_2 result goes straight to k.d, and the branch always returns
                        // false.
                        k.d(b.a)
                        false
                    }
                    is z2.v_2 -> {
                        val state = i.k(c)
                        // Reschedules only when the state is non-zero and w5.a_2.a rejects it. c
                        // is set to state 1, b.a is stored, n gets -1, and the branch returns
                        // true. Otherwise it only logs and returns false.
                        if (state != 0 && !w5.a_2.a(state)) {
                            y2.w_2.d().a(
                                z2.C_2.a,
                                "Status for $c is ${w5.a_2.g(state)}" +
                                        "; not doing any work and rescheduling for later execution"
                            )
                            i.v(1, c)
                            i.w(b.a, c)
                            i.n(-1L, c)
                        } else {
                            y2.w_2.d().a(
                                z2.C_2.a,
                                "Status for $c is ${w5.a_2.g(state)} ; not doing any work"
                            )
                            i2 = false
                        }
                        i2
                    }
                }
            }
        }
    }
}
