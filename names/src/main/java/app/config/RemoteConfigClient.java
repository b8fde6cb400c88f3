package app.config;

import names.Real;

/** Firebase Remote Config's FirebaseRemoteConfig. */
@Real("com/google/firebase/remoteconfig/FirebaseRemoteConfig")
public abstract class RemoteConfigClient {
    /** activate(), run after a real-time config update. */
    @Real("activate")
    public abstract com.google.android.gms.tasks.Task getTask();
}
