/*
 * Receives Remote Config's real-time updates. onUpdate gets each ConfigUpdateEvent, and
 * onConfigUpdateError, whose @Real name is onError, gets the failure.
 */
package app.config;

import names.Real;

/** Firebase Remote Config's ConfigUpdateListener. */
@Real("com/google/firebase/remoteconfig/ConfigUpdateListener")
public interface ConfigUpdateCallback {
    @Real("onUpdate")
    void onUpdate(ConfigUpdateEvent update);

    @Real("onError")
    void onConfigUpdateError(ConfigUpdateError error);
}
