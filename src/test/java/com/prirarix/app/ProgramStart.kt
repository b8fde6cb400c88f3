package com.prirarix.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.testing.signIn
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileInputStream
import java.time.Instant
import java.util.Properties

/**
 * The start command (README, "Start"), not a test: surefire runs it only when asked for by name. It
 * starts the program from its launcher activity (LoginActivity) and follows the activities that the
 * program starts on its own, signed out or, with -Dstart.data=FILE, as that file's
 * account with its farm active and its documents in the store (a string "timestamp:ISO-8601" is a
 * Timestamp, "signedIn:uid" the account's uid), and saves what the screen shows as a
 * PNG to -Dstart.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun start() {
        StandIns.reset()
        val data = Properties()
        // With no start.data, the run stays signed out and the store empty.
        System.getProperty("start.data")?.let { path -> FileInputStream(path).use { data.load(it) } }
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The signedIn value serves as both subject and email; the name is the text before its
        // first '@'.
        val uid = data.getProperty("signedIn")?.let { signIn(it, it, it.substringBefore('@')) }
        data.getProperty("activeFarm")?.let { runBlocking { DataStoreManager(context).saveFarmId(it) } }
        // Only keys containing '/' are documents. For example, "farms/farm1/flocks/flockA" goes to
        // collection "farms/farm1/flocks" as document "flockA".
        for (path in data.stringPropertyNames().filter { '/' in it }) {
            val json = JSONObject(data.getProperty(path))
            // Only the top-level values are converted: "signedIn:uid" becomes the uid (null when
            // signed out), and a "timestamp:" string is parsed as an ISO-8601 Instant. Other
            // values go in as JSONObject returns them.
            FirebaseFirestore.getInstance().collection(path.substringBeforeLast('/')).document(path.substringAfterLast('/')).set(json.keys().asSequence().associateWith { json.get(it).let { v -> if (v == "signedIn:uid") uid else if (v is String && v.startsWith("timestamp:")) Timestamp(Instant.parse(v.removePrefix("timestamp:"))) else v } }).result
        }
        // The count includes signedIn and activeFarm as well as the documents.
        println("The start: ${data.getProperty("signedIn") ?: "signed out"}, ${data.size} settings")
        // !! fails if the package has no launcher activity.
        show(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /** Starts the activity, lets it run, and follows the activity that it starts on its own (log-in forwards a signed-in user to Select Farm); the last one's screen is saved. */
    private fun show(intent: Intent) {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // This runs about 100 rounds of idling and 20 ms sleeps, so at least two seconds pass
        // before the screen is saved.
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            // the store's listeners and the view models post to the main looper: let them run
            repeat(100) {
                // The return leaves this show, which closes its scenario, and continues with the
                // started activity; only the last screen is saved.
                shadowOf(application).nextStartedActivity?.let { return show(it) }
                shadowOf(Looper.getMainLooper()).idle()
                composeRule.waitForIdle()
                Thread.sleep(20)
            }
            val png = File(System.getProperty("start.png", "target/start.png"))
            // This creates target/ or the chosen folder if it is missing.
            png.absoluteFile.parentFile.mkdirs()
            scenario.onActivity { activity ->
                val screen = activity.window.decorView
                // The bitmap has the decor view's size; the NATIVE graphics mode on the class is
                // what lets draw() paint real pixels.
                val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
                screen.draw(Canvas(bitmap))
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("The start's screen (${intent.component?.shortClassName}): ${png.absolutePath}")
        }
    }
}
