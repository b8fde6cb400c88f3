/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served here): the
 * signed-in account.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/**
 * Concrete here, holding fixed fields; firebase-auth's FirebaseUser is abstract.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }
}
