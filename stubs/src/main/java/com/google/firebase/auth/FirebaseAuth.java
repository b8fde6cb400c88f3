/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, which no registry serves
 * here): signs in the Google account that a Google ID token names, keeps it as the current user
 * until signOut. The uid is the same for the same account at each sign-in. Only the members that
 * the app calls.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the account that the credential's Google ID token names (its sub, email and name claims). */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Reads the token's claims locally, without checking its signature or calling any server,
        // unlike Firebase, which has its backend verify the token.
        try {
            String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.", -1);
            if (parts.length != 3) {
                throw new IllegalArgumentException("not a JSON Web Token");
            }
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            FirebaseUser user = new FirebaseUser(uid(claims.getString("sub")), claims.optString("email", null),
                    claims.optString("name", null));
            currentUser = user;
            return Tasks.forResult(() -> user);
        } catch (IllegalArgumentException | JSONException e) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed: " + e.getMessage()));
        }
    }

    public void signOut() {
        currentUser = null;
    }

    /** 28 letters and digits drawn from the account's subject, as long as a Firebase uid. */
    private static String uid(String subject) {
        try {
            // The uid is derived here from the sub claim, unlike Firebase, whose backend assigns
            // it.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(subject.getBytes(StandardCharsets.UTF_8));
            String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(letters.charAt((digest[i] & 0xff) % letters.length()));
            }
            return uid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
