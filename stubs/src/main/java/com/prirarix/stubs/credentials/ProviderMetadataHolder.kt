/*
 * Stands in for the metadata holder service through which Google Play services' provider is
 * registered with androidx.credentials: a service that is never started; its manifest entry
 * carries the meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY that names
 * GoogleIdTokenProvider.
 */
package com.prirarix.stubs.credentials

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
