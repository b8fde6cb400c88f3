/*
 * Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration (firebase-config,
 * not served here): what addOnConfigUpdateListener answers; remove() stops the calls.
 */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
