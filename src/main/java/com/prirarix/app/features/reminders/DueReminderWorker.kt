/*
 * Posts a reminder notification for one sale that still has money owed, as a WorkManager
 * background job. doWork reads the farm and sale keys from the work input and loads the sale's
 * current value once from the repository. It builds a notification only when dueAmount is above
 * zero, and a tap on it opens MainActivity as a fresh task.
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
import app.repository.FarmRepository
import kotlinx.coroutines.flow.firstOrNull

/**
 * The repository is a third constructor argument, so WorkManager's default reflective factory
 * cannot build this worker and a custom factory must supply it.
 */
class DueReminderWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val saleRepository: FarmRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val saleIdHex = inputData.getString("saleIdHex")
        val farmId = inputData.getString("farmId")
        Log.d("DueReminderWorker", "doWork: saleIdHex = $saleIdHex, farmId = $farmId")
        // Missing keys return failure, which WorkManager does not retry, so work enqueued without
        // both "farmId" and "saleIdHex" ends at once.
        if (farmId == null) return Result.failure()
        if (saleIdHex == null) return Result.failure()

        // firstOrNull takes only the first emitted sale and stops collecting; a flow that
        // completes without emitting gives null, and the work fails.
        val saleRecord = saleRepository.observeSale(farmId, saleIdHex).firstOrNull() ?: run {
            Log.e("DueReminderWorker", "doWork: Sale record not found for saleIdHex = $saleIdHex")
            return Result.failure()
        }
        // Example: a dueAmount of 0 skips the notification but still returns success, so a settled
        // sale ends the work quietly.
        if (saleRecord.dueAmount > 0) {
            Log.d("DueReminderWorker", "doWork: Due amount is greater than 0 for customer = ${saleRecord.customerName}")
            val customerName = saleRecord.customerName
            val channelId = "due_reminder_channel"
            val channel = NotificationChannel(channelId, "Due Reminder Channel", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Channel for due reminders"
            }

            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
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
                .setContentTitle("Due Reminder")
                .setContentText("The due amount for $customerName is still pending.")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
            // Without POST_NOTIFICATIONS the notification is dropped silently, yet the work still
            // reports success.
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // The fixed id 2 means a newer due reminder replaces any earlier one still shown,
                // whichever sale it was for.
                notificationManagerCompat.notify(2, builder.build())
            }
        } else {
            Log.d("DueReminderWorker", "doWork: No due amount for customer = ${saleRecord.customerName}")
        }

        return Result.success()
    }
}
