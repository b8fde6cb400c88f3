/*
 * Stands in for the Google account provider that Google Play services gives a device, which this
 * machine lacks: a CredentialProvider of the served androidx.credentials that answers a request
 * for a Google ID token (GetGoogleIdOption or GetSignInWithGoogleOption) with a
 * GoogleIdTokenCredential for the account that the setting google.account names (display name:
 * google.account.name; see com.prirarix.stubs.StubSettings), and with NoCredentialException when
 * the setting is empty. The ID token is an unsigned JSON Web Token that names the account (sub,
 * email, name) for the Firebase Auth stand-in; aud and nonce are the request's. The library finds
 * it through the meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY of the service
 * ProviderMetadataHolder in the manifest, as it finds the Play services provider.
 */
package com.prirarix.stubs.credentials

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.prirarix.stubs.StubSettings
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.Executor
import org.json.JSONObject

class GoogleIdTokenProvider(@Suppress("unused") private val context: Context) : CredentialProvider {
    /**
     * Always true here, unlike the Play services provider, which answers false when Google Play
     * services is missing or too old on the device.
     */
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.firstOrNull {
            it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        }
        val email = StubSettings.get("google.account")?.trim()
        if (option == null || email.isNullOrEmpty()) {
            executor.execute { callback.onError(NoCredentialException("No credentials available")) }
            return
        }
        val name = StubSettings.get("google.account.name")?.trim()?.ifEmpty { null }
        val (audience, nonce) = when (option) {
            is GetGoogleIdOption -> option.serverClientId to option.nonce
            is GetSignInWithGoogleOption -> option.serverClientId to option.nonce
            else -> null to null
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken(email, name, audience, nonce))
            .setDisplayName(name)
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        // Every create request fails here, unlike the Play services provider, which creates
        // passwords and passkeys.
        executor.execute { callback.onError(CreateCredentialUnsupportedException("This provider only gives Google ID tokens")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(email: String, name: String?, audience: String?, nonce: String?): String {
        val now = System.currentTimeMillis() / 1000
        // a Google subject is a number; the same account gives the same one
        val digest = MessageDigest.getInstance("SHA-256").digest(email.lowercase().toByteArray())
        // Derived from the lowercased e-mail, so e-mails that differ only in letter case share one
        // sub, unlike a real account, whose sub Google assigns.
        val subject = BigInteger(1, digest).toString().take(21)
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", audience)
            .put("sub", subject)
            .put("email", email)
            .put("email_verified", true)
            .put("name", name)
            .put("nonce", nonce)
            .put("iat", now)
            .put("exp", now + 3600)
        return encode("""{"alg":"none","typ":"JWT"}""") + "." + encode(claims.toString()) + "."
    }

    private fun encode(json: String): String =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
