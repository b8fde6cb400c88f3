/*
 * Carries out a worker's request to run in the foreground. It looks up the work item's spec and
 * refuses if the work has finished. It then starts the foreground through WorkManager's processor
 * and sends the foreground service an ACTION_NOTIFY intent with the notification. The typed
 * constructor fills the four untyped slots and invoke casts them back, so each slot must hold the
 * type that constructor puts there. Both WorkManager objects come from the updater's own fields by
 * reflection.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import java.util.UUID

/**
 * Kind 1 of ClickActionHandler (app/actions/ClickActionHandler.kt): WorkManager's own foreground
 * update, which reads WorkForegroundUpdater's package-private mWorkSpecDao and mForegroundProcessor.
 * It stands here apart, with its constructor, so that ClickActionHandler builds without it.
 */
class WorkForegroundAction(
    val context: Any?,
    val payload: Any?,
    val argument: Any?,
    val store: Any?,
) : () -> Any? {

    /**
     * Kind 1: posts a foreground notification for a running work item; slots hold the updater,
     * work id, foreground info and context.
     */
    constructor(
        payload: WorkForegroundUpdater,
        argument: UUID,
        store: ForegroundInfo,
        context: Context,
    ) : this(context, payload, argument, store)

    /**
     * Reads a field declared on WorkForegroundUpdater by its name, opening access first; an
     * unknown name throws NoSuchFieldException.
     */
    private fun updaterField(updater: WorkForegroundUpdater, name: String): Any? =
        WorkForegroundUpdater::class.java.getDeclaredField(name)
            .also { it.isAccessible = true }
            .get(updater)

    /**
     * A slot of the wrong type throws ClassCastException at its cast below, before any work is
     * looked up.
     */
    override fun invoke(): Any? {
        val payload = payload as WorkForegroundUpdater
        val info = argument as UUID
        val argument = store as ForegroundInfo
        val context = context as Context
        // The work spec table is keyed by the string form of the work id.
        val key = info.toString()
        val workSpec = (updaterField(payload, "mWorkSpecDao") as WorkSpecDao).getWorkSpec(key)
        // A missing or finished work spec means the worker already completed, so a late
        // foreground request is rejected with an exception.
        if (workSpec == null || workSpec.state.isFinished) {
            throw IllegalStateException(
                "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.",
            )
        }
        // The processor is told first, then the service intent carries id, type,
        // notification and generation so it can match the current run of the work item.
        (updaterField(payload, "mForegroundProcessor") as ForegroundProcessor).startForeground(key, argument)
        // intent3 holds the spec's id and generation, which the last two extras carry.
        val intent3 = workSpec.generationalId()
        val intent4 =
            Intent(
                context,
                SystemForegroundService::class.java,
            )
        intent4.setAction("ACTION_NOTIFY")
        intent4.putExtra(
            "KEY_NOTIFICATION_ID",
            argument.notificationId,
        )
        intent4.putExtra(
            "KEY_FOREGROUND_SERVICE_TYPE",
            argument.foregroundServiceType,
        )
        intent4.putExtra(
            "KEY_NOTIFICATION",
            argument.notification,
        )
        intent4.putExtra(
            "KEY_WORKSPEC_ID",
            intent3.workSpecId,
        )
        intent4.putExtra(
            "KEY_GENERATION",
            intent3.generation,
        )
        // The action yields null; its effects are the processor call and the service intent.
        context.startService(intent4)
        return null
    }
}
