/*
 * Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (firebase-config, not served
 * here): told of config updates, or of the error that stopped them.
 */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
