/*
 * Runs submitted commands one at a time on a delegate executor. execute wraps each command, queues
 * it under lock, and calls scheduleNext only when no task is active. scheduleNext polls the next
 * wrapper into active and hands it to the delegate. The queue moves forward only when scheduleNext
 * is called again. When a poll finds the queue empty, active is left null, so the next execute
 * starts the chain again.
 */
package app.executor

import app.dispatch.DispatchRunnable
import app.dispatch.ScheduledRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class SerialExecutor : Executor {

    // 0 when built over an ExecutorService, 1 when built over a plain Executor
    private val mode: Int
    private val tasks: ArrayDeque<Runnable>
    private val lock = Any()
    /**
     * Holds the last wrapper handed to the delegate and stays set until scheduleNext polls again,
     * so while it is non-null execute only queues.
     */
    private var active: Runnable? = null
    private val delegate: Executor

    constructor(executor: ExecutorService) {
        mode = 0
        tasks = ArrayDeque()
        delegate = executor
    }

    constructor(executor: Executor) {
        mode = 1
        tasks = ArrayDeque()
        delegate = executor
    }

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> {
                synchronized(lock) {
                    tasks.add(ScheduledRunnable(
                        2,
                        this,
                        command,
                        false
                    ))
                    // Only an idle executor starts a task here; otherwise the command waits in
                    // tasks.
                    if (active == null)
                        scheduleNext()
                }
            }
            else -> {
                synchronized(lock) {
                    tasks.offer(
                        DispatchRunnable(
                            command,
                            this,
                            20
                        )
                    )
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> synchronized(lock) {
                // Takes the lock itself; it is reentrant, so callers such as execute may already
                // hold it.
                active = tasks.poll()
                active?.let {
                    delegate.execute(it)
                }
            }
            else -> synchronized(lock) {
                active = tasks.poll()
                active?.let {
                    delegate.execute(it)
                }
            }
        }
    }
}
