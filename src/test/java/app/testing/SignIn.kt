package app.testing

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64

/** Signs in through Firebase Auth with a Google ID token for this account, as log-in does; gives the uid. */
fun signIn(subject: String, email: String, name: String): String {
    val claims = """{"sub":"$subject","email":"$email","name":"$name"}"""
    val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
    return FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).result.user!!.uid
}
