package com.prirarix.app

import android.app.Application
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QLaunchMode
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PriraRixApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set up in Application.onCreate so the SDK is initialized before any activity runs.
        val launchConfig = QonversionConfig.Builder(this, "YOUR_QONVERSION_PROJECT_KEY", QLaunchMode.SubscriptionManagement)
            .build()
        Qonversion.initialize(launchConfig)
    }

}
