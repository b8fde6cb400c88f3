/*
 * Runnable that performs one of two jobs, chosen by kind. Kind 0 blocks until a completion
 * source's task finishes, then hands its result, a context and two more objects to the owner. Any
 * other kind runs a no-argument action, inside a trace section when tracing is on. It then reports
 * either success or the thrown error to both the lifecycle object and the callback.
 */
package app.poultry.records

import android.content.Context
import android.os.Trace
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutionException

class ActionRunner(
    @JvmField val owner: Any?,
    @JvmField val label: Any?,
    @JvmField val action: Any?,
    @JvmField val lifecycle: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0) {
            val c = label as TaskCompletionSource<*>
            val d = action as Context
            val e = lifecycle as O4.y_2
            val f = callback as U4.j_2
            val b = owner as O4.p
            try {
                // Tasks.await blocks the calling thread. Interruption and task failure are
                // rethrown wrapped in RuntimeException.
                b.a(d, Tasks.await(c.task) as N4.e_2, e, f)
            } catch (e1: InterruptedException) {
                throw RuntimeException(e1)
            } catch (e1: ExecutionException) {
                throw RuntimeException(e1)
            }
        } else {
            val c = label as String
            @Suppress("UNCHECKED_CAST")
            val d = action as () -> Any?
            val e = lifecycle as androidx.lifecycle.F_2
            val f = callback as g1.j_2
            val isEnabledTracingSection = t2.a_2.a()
            try {
                // The action is traced under its label only while tracing is on
                if (isEnabledTracingSection) {
                    Trace.beginSection(h6.k_2.s(c))
                }
                try {
                    d.invoke()
                    val a = y2.x_2.b
                    e.i(a)
                    f.a(a)
                } catch (e1: Throwable) {
                    // A throwing action is reported to both receivers instead of propagating out
                    // of run.
                    e.i(app.coroutines.A_2(e1))
                    f.b(e1)
                }
            } finally {
                // The same captured flag guards beginSection, so the trace sections stay balanced.
                if (isEnabledTracingSection) {
                    Trace.endSection()
                }
            }
        }
    }
}
