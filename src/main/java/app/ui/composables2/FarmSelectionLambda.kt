/*
 * Handles clicks in the farm-selection flow, choosing behaviour by id. Id 0 flips a boolean held
 * in a MutableState, and any other id leaves the SelectFarmActivity passed as target.
 */
package app.ui.composables2

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.prirarix.app.MainActivity
import com.prirarix.app.ui.farm.SelectFarmActivity

class FarmSelectionLambda(val id: Int, val target: Any?, val isLoggedIn: Boolean) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                if (isLoggedIn) {
                    @Suppress("UNCHECKED_CAST")
                    val state = target as MutableState<Any?>
                    // The cast requires the state to hold a Boolean, and it throws on null. When
                    // not logged in, id 0 does nothing.
                    state.value = !(state.value as Boolean)
                }
            }
            else -> {
                val activity = target as SelectFarmActivity
                if (isLoggedIn) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    // finishAffinity closes this activity and the ones below it in the task,
                    // leaving MainActivity on its own. When isLoggedIn is false, only this
                    // activity is finished.
                    activity.finishAffinity()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
