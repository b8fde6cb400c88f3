package app.summary

import android.content.Context
import android.content.Intent
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity

/**
 * Opens the flock's details, where the summary's records are; the dashboard passes the flock's id.
 */
fun openSummary(context: Context, flockId: String) {
    if (flockId.isEmpty()) return
    context.startActivity(Intent(context, FlockDetailsActivity::class.java).putExtra("FLOCK_ID_HEX", flockId))
}
