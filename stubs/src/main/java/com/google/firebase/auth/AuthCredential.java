/*
 * Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served here): what
 * signInWithCredential signs in with; here a Google ID token.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
