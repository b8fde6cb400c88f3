package app.config;

import names.Real;

/** Firebase Remote Config's ConfigUpdate. */
@Real("com/google/firebase/remoteconfig/ConfigUpdate")
public abstract class ConfigUpdateEvent extends com.google.firebase.remoteconfig.ConfigUpdate {
}
