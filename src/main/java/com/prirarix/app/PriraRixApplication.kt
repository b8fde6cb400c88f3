/*
 * Gives WorkManager a worker factory through on-demand configuration and starts Qonversion in
 * subscription management mode after the base application setup.
 */
package com.prirarix.app

import app.BaseApplication
import app.di.MapProvider
import androidx.work.Configuration
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QLaunchMode
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PriraRixApplication : BaseApplication(), Configuration.Provider {
    /**
     * The worker factory over the worker map; BaseApplication.onCreate sets it before
     * super.onCreate runs.
     */
    lateinit var appComponent: MapProvider

    /**
     * The configuration is built from appComponent on each read, so any request before that field
     * is set throws from lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(appComponent).build()

    override fun onCreate() {
        super.onCreate()
        val launchConfig = QonversionConfig.Builder(this, "YOUR_QONVERSION_PROJECT_KEY", QLaunchMode.SubscriptionManagement)
            .build()
        Qonversion.initialize(launchConfig)
    }

}
