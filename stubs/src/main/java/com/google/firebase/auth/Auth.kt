/*
 * Stand-in for the Kotlin extension Firebase.auth of com.google.firebase.auth (firebase-auth, not
 * served here).
 */
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
