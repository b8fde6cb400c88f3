/*
 * Click action for a flock card: with kind 0 it starts FlockDetailsActivity and passes the flock's
 * id as FLOCK_ID_HEX.
 */
package app.ui.composables

import android.content.Context
import android.content.Intent
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity

/**
 * The flock card's click: kind 0 opens the flock's details.
 */
class FlockAction(private val context: Context, private val flock: FlockAddition, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 does nothing.
        when (kind) {
            0 -> context.startActivity(Intent(context, FlockDetailsActivity::class.java).putExtra("FLOCK_ID_HEX", flock.id))
        }
    }
}
