/*
 * Stands in for a device whose framework credential service is off (as below API 34, or where the
 * service is not started): there androidx.credentials takes the provider that the manifest names,
 * GoogleIdTokenProvider. Robolectric answers the framework's "credential" service with a proxy
 * that never calls back, so the library would wait on it forever. Robolectric runs this plugin
 * (listed in META-INF/services) each time it sets up the application, and it marks that service
 * absent.
 */
package com.prirarix.stubs.credentials

import android.content.Context
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowServiceManager

class FrameworkCredentialServiceOff : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }
}
