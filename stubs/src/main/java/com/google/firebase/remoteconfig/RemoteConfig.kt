/*
 * Stand-in for the Kotlin extension Firebase.remoteConfig of com.google.firebase.remoteconfig
 * (firebase-config, not served here).
 */
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
