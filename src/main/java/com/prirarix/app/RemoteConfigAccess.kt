@file:JvmName("RemoteConfigAccess")

package com.prirarix.app

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The default FirebaseRemoteConfig, under the name the first commit's MainActivity calls it by
 * (getAnalyticsInstance(), twice; a copy of FirebaseRemoteConfig.getInstance(), which looks the
 * RemoteConfigComponent up in the default FirebaseApp's registry, stands in RecordScreens'
 * companion under invented names).
 */
fun getAnalyticsInstance(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
