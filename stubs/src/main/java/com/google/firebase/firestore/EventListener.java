/*
 * Stand-in for com.google.firebase.firestore.EventListener (firebase-firestore, not served here):
 * what addSnapshotListener calls with each new snapshot, or with an error.
 */
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
