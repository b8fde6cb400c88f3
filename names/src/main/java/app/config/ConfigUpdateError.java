/*
 * Types FirebaseRemoteConfigException in this package. The private constructor passes a null
 * message to super and blocks outside instances.
 */
package app.config;

import names.Real;

/** Firebase Remote Config's FirebaseRemoteConfigException. */
@Real("com/google/firebase/remoteconfig/FirebaseRemoteConfigException")
public abstract class ConfigUpdateError extends com.google.firebase.remoteconfig.FirebaseRemoteConfigException {
    private ConfigUpdateError() {
        super(null);
    }
}
