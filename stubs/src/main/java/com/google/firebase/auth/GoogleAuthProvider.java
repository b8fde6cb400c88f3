/*
 * Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth, not served here): the
 * credential made of a Google ID token.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        // Ignores the access token, unlike Firebase.
        return new AuthCredential(idToken);
    }
}
