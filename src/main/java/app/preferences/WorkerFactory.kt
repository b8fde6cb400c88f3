/*
 * Creates a ListenableWorker by class name, trying the subclass's createWorkerInstance first and
 * falling back to reflection when that returns null. The fallback loads the class, requires it to
 * extend ListenableWorker and calls its (Context, WorkerParameters) constructor. Any failure there
 * is logged under the WorkerFactory tag and rethrown. Whichever path produced the worker,
 * createWorker2 rejects an instance that has already been used.
 */
package app.preferences

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters

abstract class WorkerFactory {

    /**
     * Returning null hands creation to the reflective fallback in createWorker2.
     */
    abstract fun createWorkerInstance(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker?

    fun createWorker2(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        var worker = createWorkerInstance(appContext,
            workerClassName,
            workerParameters
            )
        if (worker == null) {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker,
            // which is logged as an invalid class just like a class that cannot be found.
            val clazz = try {
                Class.forName(workerClassName)
                    .asSubclass(
                        ListenableWorker::class.java
                    )
            } catch (throwable: Throwable) {
                Logger.get().error(Logger.tagWithPrefix("WorkerFactory"), "Invalid class: $workerClassName", throwable)
                throw throwable
            }
            worker = try {
                // The worker class must declare a constructor taking exactly a Context and
                // WorkerParameters, in that order; otherwise NoSuchMethodException is logged and
                // rethrown.
                val constructor =
                    clazz.getDeclaredConstructor(
                        *arrayOf(
                            Context::class.java,
                            WorkerParameters::class.java
                        )
                    )
                constructor.newInstance(appContext, workerParameters)
            } catch (throwable: Throwable) {
                Logger.get().error(Logger.tagWithPrefix("WorkerFactory"), "Could not instantiate $workerClassName", throwable)
                throw throwable
            }
        }
        // A factory that caches and returns the same worker twice fails here with
        // IllegalStateException.
        check(!worker.isUsed) {
            "WorkerFactory (${this.javaClass.name}) returned an instance of a " +
                "ListenableWorker ($workerClassName) which has already been invoked. " +
                "createWorker() must always return a new instance of a ListenableWorker."
        }
        return worker
    }
}
