/*
 * Holds a single log tag, built with the prefix helper of WorkManager's Logger.
 */
package app.executor

import androidx.work.Logger

object WorkForegroundTags {
    val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
