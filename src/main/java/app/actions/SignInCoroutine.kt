/*
 * Runs a Credential Manager sign-in from a coroutine and passes the returned credential to the
 * login activity's handler.
 */
package app.actions

import android.util.Log
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.prirarix.app.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the Credential Manager for the Google ID token that [request] describes and hands the
 * response to the activity's handler; a cancelled or failed request is logged and the user stays
 * on the login screen.
 */
class SignInCoroutine(
    private val activity: LoginActivity,
    private val request: GetCredentialRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // credentialHelper must be set before this runs, since the non-null assertion throws
            // otherwise; getCredential suspends while the system sheet is showing.
            val response = activity.credentialHelper!!.getCredential(activity, request)
            LoginActivity.handleCredentialResponse(activity, response)
        } catch (e: GetCredentialException) {
            // Only GetCredentialException is caught; other exceptions, including coroutine
            // cancellation, propagate.
            Log.e("LoginActivity", "Credential request failed", e)
        }
    }
}
