/*
 * Sign-in helpers for the tests, built from a token assembled locally.
 */
package app.testing

import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.prirarix.stubs.StandIns
import java.util.Base64
import kotlinx.coroutines.runBlocking

/** Signs in through Firebase Auth with a Google ID token for this account, as log-in does; gives the uid. */
fun signIn(subject: String, email: String, name: String): String {
    // The claims carry sub, email and name; subject becomes the token's subject.
    val claims = """{"sub":"$subject","email":"$email","name":"$name"}"""
    // Three dot-joined parts, as a JWT has: a fixed header part, the claims as unpadded base64url,
    // and a fixed last part.
    val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
    // The task's result is read at once, and a missing user fails here with an exception.
    return FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).result.user!!.uid
}

/** The activity tests' start: every stand-in empty, the owner account u1 signed in and farm1 active; gives the uid. */
fun signInWithActiveFarm(): String {
    StandIns.reset()
    val uid = signIn("u1", "owner@gmail.com", "Owner")
    runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }
    return uid
}
