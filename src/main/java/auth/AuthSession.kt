/*
 * Snapshots the signed-in Firebase user's id, and current() reads it again on every call.
 */
package auth

import com.google.firebase.auth.FirebaseAuth

/** The signed-in account as FarmLambda (kind 12) reads it: its user id, null while nobody is signed in. */
class AuthSession(val userId: String?) {
    companion object {
        fun current(): AuthSession = AuthSession(FirebaseAuth.getInstance().currentUser?.uid)
    }
}
