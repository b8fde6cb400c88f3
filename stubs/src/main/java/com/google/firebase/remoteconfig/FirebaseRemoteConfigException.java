/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config,
 * not served here): a failed Remote Config operation.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
