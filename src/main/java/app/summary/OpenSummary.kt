/*
 * Navigates within the app on the dashboard and starts a new activity on other screens.
 */
package app.summary

import android.content.Context
import android.content.Intent
import app.EggRecordsNavAction
import app.FlocksNavAction
import app.addevent.UiActionHandler
import com.prirarix.app.MainActivity
import com.prirarix.app.ui.eggs.list.EggRecordsActivity

/**
 * What a summary card's tap opens. On the dashboard (MainActivity) the card hands its MainNavAction
 * to UiActionHandler kind 2: the egg card the egg records, any other card the flocks list. On a
 * flock's Dashboard page (flock details) the card opens that flock's [records] list (eggs, feed
 * consumption, weights or health events) with its FLOCK_ID_HEX; the cost card names none.
 */
fun openSummary(context: Context, flockId: String, records: Class<*>? = null) {
    if (context is MainActivity) {
        // On the dashboard flockId is ignored. Only the egg records class maps to egg navigation,
        // so feed, weight, health and null all go to the flocks list.
        UiActionHandler(context, 2).invoke(if (records == EggRecordsActivity::class.java) EggRecordsNavAction else FlocksNavAction)
        return
    }
    // Off the dashboard nothing happens without both an id and a target. The cost card, which
    // passes null, is a no-op here, and so is an empty id.
    if (flockId.isEmpty() || records == null) return
    context.startActivity(Intent(context, records).putExtra("FLOCK_ID_HEX", flockId))
}
