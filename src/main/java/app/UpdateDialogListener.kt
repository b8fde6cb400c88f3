/*
 * Sends the user to the app's listing, first through a market: link that a store app handles, then
 * through the web listing if nothing handles it.
 */
package app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * The "Update" button of the minimum-version dialog: opens the app's store page, or its web page
 * when no store app can take the intent.
 */
class UpdateDialogListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // Reached only when no activity resolves the market: scheme, so the https page opens
            // in a browser.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
