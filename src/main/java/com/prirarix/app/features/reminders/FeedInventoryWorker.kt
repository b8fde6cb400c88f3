/*
 * Checks one feed inventory item in a WorkManager job and posts a low-stock notification when its
 * available quantity has fallen to or below its threshold. doWork reads the farm and feed keys
 * from the work input, loads the item and passes its name to showLowStockNotification. That method
 * checks the notification permission before it creates the channel and posts. Any exception thrown
 * inside doWork's try is logged and turned into failure.
 */
package com.prirarix.app.features.reminders

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.prirarix.app.MainActivity
import com.prirarix.app.R
import app.feed.FeedRepository

class FeedInventoryWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val feedRepository: FeedRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("FeedInventoryWorker", "Worker started")

        return try {
            val feedIdHex = inputData.getString(("feedIdHex"))
            val farmId = inputData.getString("farmId")
            Log.d("FeedInventoryWorker", "feedIdHex $feedIdHex, farmId $farmId")
            // Missing input keys return failure with no retry; these early returns leave the try
            // without reaching the completion log.
            if (farmId == null) return Result.failure()
            if (feedIdHex == null) return Result.failure()
            val feedInventory = feedRepository.getInventoryById(farmId, feedIdHex)
                ?: return Result.success()
            Log.d("FeedInventoryWorker", "get FeedInventoryById")


            // The test includes equality: available 10 with threshold 10 notifies, while available
            // 11 does not.
            if (feedInventory.availableQuantity <= feedInventory.thresholdQuantity) {
                // A null feed name falls back to "Feed Inventory", so the message text always
                // names something.
                showLowStockNotification(feedInventory.feedName ?: "Feed Inventory")
            }
            Log.d("FeedInventoryWorker", "Worker completed successfully")
            Result.success()
        } catch (e: Exception) {
            Log.e("FeedInventoryWorker", "Error executing worker", e)
            Result.failure()
        }
    }


    /**
     * Returns before creating the channel when POST_NOTIFICATIONS is not granted, so the channel
     * is registered only when a notification can actually be posted.
     */
    private fun showLowStockNotification(feedName: String) {
        // Check POST_NOTIFICATIONS permission
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission not granted, do not show notification
            return
        }

        val channelId = "feed_inventory_channel"
        val channel = NotificationChannel(
            channelId,
            "Feed Inventory Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Channel for feed inventory reminders"
        }


        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val intent = Intent(appContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.chicken)
            .setContentTitle("Feed Inventory Reminder")
            .setContentText("The quantity of ${feedName.trim()} is below the threshold.")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        with(NotificationManagerCompat.from(applicationContext)) {
            // The fixed id 1 differs from the due reminder's id 2, so a new low-stock alert
            // replaces the previous one but never a due reminder.
            notify(1, builder.build())
        }
    }
}
