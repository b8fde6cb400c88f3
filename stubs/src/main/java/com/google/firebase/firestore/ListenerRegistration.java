/*
 * Stand-in for com.google.firebase.firestore.ListenerRegistration (firebase-firestore, not served
 * here): what addSnapshotListener answers; remove() stops the calls.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
