/*
 * Starts the Compose UI, then sets up remote configuration: fetches are limited to once per hour,
 * stored values are applied, fresh ones are fetched, and live updates are applied as they arrive.
 * It then compares the installed version code with a remotely configured minimum and shows a
 * blocking update dialog when the install is older.
 */
package com.prirarix.app

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.UpdateDialogListener
import app.actions.BaseInjectActivity
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseInjectActivity() {

    val TAG = "MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            PriraRixApp()
        }
        val firebaseRemoteConfig = getAnalyticsInstance()
        // A fetch within 3600 seconds, one hour, of the last successful one is served from the
        // cache instead of the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Activating first makes values fetched in an earlier session readable right away, before
        // the network fetch below completes.
        firebaseRemoteConfig.activate()
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                }
            }
        firebaseRemoteConfig.addOnConfigUpdateListener(object :
            ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // The listener only fetches new values; activate is what makes them visible to
                // getLong and similar reads.
                firebaseRemoteConfig.activate()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
            }

        })
        // This runs right after the asynchronous fetch starts, so it reads the values active now,
        // either those activated from an earlier fetch or the defaults.
        checkMinimumVersion()
    }

    fun checkMinimumVersion() {
        val firebaseRemoteConfig = getAnalyticsInstance()
        // getLong returns 0 when the key has no value, so with no minimum configured the check
        // below never shows the dialog.
        val minimumVersionCode = firebaseRemoteConfig.getLong("minimum_supported_version_code")
        val versionCode = packageManager.getPackageInfo(packageName, 0).longVersionCode

        Log.d(TAG, "Minimum supported version code: $minimumVersionCode")
        Log.d(TAG, "App version code: $versionCode")

        // For example, version code 12 against a minimum of 15 shows the dialog, and equal codes
        // pass.
        if (versionCode < minimumVersionCode) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Update Required")
            builder.setMessage("A new version of the app is available. Please update to continue.")
            // Back presses and outside taps do not dismiss the dialog, so the Update button is its
            // only exit.
            builder.setCancelable(false)
            builder.setPositiveButton("Update", UpdateDialogListener(this))
            val dialog = builder.create()
            dialog.show()
        }
    }

}
