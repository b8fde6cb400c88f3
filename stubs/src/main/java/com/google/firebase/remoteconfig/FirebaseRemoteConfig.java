/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, which no
 * registry serves here). The server's parameter values are the settings remoteconfig.NAME (see
 * com.prirarix.stubs.StubSettings): a fetch reads them, activate makes the fetched values the
 * ones that getLong answers. A value that is absent or does not read as a number gives 0, as the
 * real one does with no default set. An added config update listener is told, on the main
 * thread, which parameters the settings change against the active values, the way the real-time
 * connection tells of an update on opening. Only the members that the app calls.
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.prirarix.stubs.StubSettings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no FirebaseApp here, unlike Firebase, where getInstance throws IllegalStateException
     * while the default FirebaseApp is not initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the server values and activates them; true when that changed the active values. */
    public synchronized Task<Boolean> fetchAndActivate() {
        // Reads the settings on every call, whatever minimumFetchIntervalInSeconds says, unlike
        // Firebase, which answers from its cache while the last fetch is younger than that
        // interval.
        fetched = StubSettings.withPrefix("remoteconfig.");
        return activate();
    }

    /** Makes the last fetched values active; true when there were fetched values to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(active)) {
            fetched = null;
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        Map<String, String> server = StubSettings.withPrefix("remoteconfig.");
        Set<String> updatedKeys = new HashSet<>();
        for (String key : server.keySet()) {
            if (!Objects.equals(server.get(key), active.get(key))) {
                updatedKeys.add(key);
            }
        }
        for (String key : active.keySet()) {
            if (!server.containsKey(key)) {
                updatedKeys.add(key);
            }
        }
        boolean[] removed = {false};
        if (!updatedKeys.isEmpty()) {
            fetched = server;
            ConfigUpdate update = ConfigUpdate.create(updatedKeys);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed[0]) {
                    listener.onUpdate(update);
                }
            });
        }
        return () -> removed[0] = true;
    }

    public synchronized long getLong(String key) {
        Long value = asLong(active.get(key));
        return value == null ? 0L : value;
    }

    /** Forgets the activated and fetched values and the settings. */
    public synchronized Task<Void> reset() {
        fetched = null;
        active.clear();
        settings = new FirebaseRemoteConfigSettings.Builder().build();
        return Tasks.forResult(null);
    }

    private static Long asLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
