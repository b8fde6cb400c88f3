/*
 * Handles a finished Play services Task for MainActivity: kind 0 logs whether the remote config
 * fetch succeeded, and any other kind asks the activity to check the minimum version.
 */
package app

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.prirarix.app.MainActivity

class OnCompleteHandler(private val activity: MainActivity, private val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                // The result is read only after isSuccessful, because reading it from a failed
                // task throws.
                if (task.isSuccessful) Log.d(activity.TAG, "Config params updated: ${task.result}")
                else Log.d(activity.TAG, "Failed to fetch remote config")
            }
            else -> {
                activity.checkMinimumVersion()
            }
        }
    }
}
