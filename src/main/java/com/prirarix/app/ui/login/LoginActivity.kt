package com.prirarix.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.prirarix.app.ui.farm.SelectFarmActivity
import dagger.hilt.android.AndroidEntryPoint
import app.datastore.DataStoreManager
import app.actions.LoginScreen
import app.farm.FarmDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ## LoginActivity
 *
 * Activity for signing in with a Google ID token through Firebase
 * (annotated with [@AndroidEntryPoint][dagger.hilt.android.AndroidEntryPoint]).
 *
 * A signed-in user is taken on to [SelectFarmActivity].
 */
@AndroidEntryPoint
class LoginActivity : BaseInjectActivity() {

    /**
     *  Firebase Authentication
     */
    private lateinit var auth: FirebaseAuth

    /**
     * Credential Manager created in [onCreate]; SignInCoroutine asks it for the Google ID token
     */
    var credentialHelper: CredentialManager? = null

    /**
     * Injected dependency
     */
    var remoteConfig: DataStoreManager? = null
        /**
         * Field injection needs a public setter, so this property cannot be private and starts
         * null until Hilt sets it.
         */
        @Inject set

    /**
     * Injected dependency
     */
    var loginFlow: FarmDataRepository? = null
        /**
         * Null until Hilt injects it during super.onCreate; reading it earlier gives null.
         */
        @Inject set

    /**
     * Tag naming this Activity
     */
    private val tag = "LoginActivity"

    /**
     * Holds the loading state
     */
    private val isLoading = mutableStateOf(false)

    /**
     * Wraps a user's Google ID token
     * in an authentication credential,
     * and passes to `Firebase` to sign in
     *
     * @param idToken The Google ID token string
     * obtained from the authentication activity.
     */
    fun signInWithIdToken(idToken: String) {
        // Only the ID token is passed; the access token argument is null because Google sign-in
        // here yields just an ID token.
        val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
        // The listener is bound to this Activity, so it is dropped if the Activity is destroyed
        // before sign-in completes.
        auth.signInWithCredential(firebaseCredential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // Loading is kept on during navigation so the screen does not flash back to its
                // idle state before finish.
                this.isLoading.value = true
                // Sign in success: the user's document is written, then Select Farm opens
                lifecycleScope.launch {
                    val user = auth.currentUser
                    try {
                        if (user != null) loginFlow?.saveUser(user.uid, user.email, user.displayName)
                    } catch (e: Exception) {
                        Log.e(tag, "Failed to save the user", e)
                    }
                    navigateToSelectFarm(this@LoginActivity)
                }
            } else {
                // A failed sign-in clears loading so the user can try again; the failure itself is
                // not reported.
                isLoading.value = false
            }
        }
    }


    /**
     * Configures the root compose content of the Activity.
     *
     * @param savedInstanceState If non-null, this activity is being
     * re-initialized after previously being shut down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Initialize Firebase Auth
        auth = Firebase.auth
        // Created before any sign-in path can run, since both the stored-user check and the
        // credential callback follow.
        credentialHelper = CredentialManager.create(this)

        // Check if user is already signed in and navigate on
        if (auth.currentUser != null) {
            // Set before setContent so the first composition already shows the loading state for a
            // returning user.
            isLoading.value = true
            // Navigation here is launched on the IO dispatcher while startActivity and finish are
            // Activity calls.
            lifecycleScope.launch(Dispatchers.IO) {
                navigateToSelectFarm(this@LoginActivity)
            }
        }

        // The isLoading state is read inside the composable, so changes to it recompose
        // LoginScreen.
        setContent {
            LoginScreen(
                isLoading = isLoading.value,
                onCredentialResponse = { response -> handleCredentialResponse(this, response) }
            )
        }


        // Remote Config setup runs after the content is set, so it does not delay the first frame.
        Firebase.remoteConfig.apply {
            // Fetch at most once an hour
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            // Settings are applied asynchronously; the later calls do not wait for this task.
            setConfigSettingsAsync(configSettings)
            activate()
            // The empty listener is bound to this Activity, so nothing is delivered after it is
            // destroyed.
            fetchAndActivate().addOnCompleteListener(this@LoginActivity) { }
            // Both callbacks are empty, so real-time config updates and errors are received but
            // ignored.
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                }
            })
        }
    }

    companion object {

        /**
         * Handles the response from the
         * Credentials API.
         *
         * @param activity The host activity.
         * @param credentialResponse The response object from the Credentials API.
         */
        fun handleCredentialResponse(activity: LoginActivity, credentialResponse: GetCredentialResponse) {
            val credential = credentialResponse.credential
            when (credential) {
                // Google ID Token
                is CustomCredential -> {
                    // Only Google ID token credentials are accepted; other custom types fall
                    // through silently with no log.
                    if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                        // Parsing failures are logged and swallowed, so loading stays false and
                        // the user stays on this screen.
                        try {
                            // Extract the ID token from the credential data
                            val googleIdTokenCredential = GoogleIdTokenCredential
                                .createFrom(credential.data)
                            // Sign in to Firebase
                            activity.signInWithIdToken(googleIdTokenCredential.idToken)
                        } catch (e: GoogleIdTokenParsingException) {
                            // Logged under a fixed tag rather than the Activity's tag field.
                            Log.e("TAG", "Received an invalid google id token response", e)
                        } catch (e: Exception) {
                            // Any other exception is logged without its cause, so the stack trace
                            // is lost.
                            Log.e("TAG", "Unexpected error")
                        }
                    }
                }

                else -> {
                    // Catch any unrecognized credential type here.
                    Log.e("TAG", "Unexpected type of credential")
                }
            }
        }

        /**
         * Opens the 'Select Farm' Screen and closes this one
         */
        private fun navigateToSelectFarm(activity: LoginActivity) {
            // LOGIN_FLOW is set to true on every path into Select Farm from here, both new
            // sign-ins and already signed-in users.
            Intent(activity, SelectFarmActivity::class.java)
                .apply {
                    putExtra("LOGIN_FLOW", true)
                }.also {
                    activity.startActivity(it)
                    // Finishing removes login from the back stack, so Back from Select Farm does
                    // not return here.
                    activity.finish()
                }
        }
    }

}
