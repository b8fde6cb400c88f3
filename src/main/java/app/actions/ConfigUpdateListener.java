/*
 * Listener for remote config changes that acts for the login screen (kind 0) or the main screen
 * (any other kind). Errors are logged as warnings under that activity's tag, with the error code
 * formatted by ErrorCodeFormatter. On an update, the changed keys are logged. If
 * minimum_supported_version_code or trial_period_days is among them, a completion listener is
 * attached to the remote config task, so the follow-up runs once that task finishes. The version
 * key wins, so each event attaches at most one listener.
 */
package app.actions;

import android.util.Log;

import app.OnCompleteHandler;
import app.activity.BaseComponentActivity;
import app.config.ConfigUpdateCallback;
import app.config.ConfigUpdateError;
import app.config.ConfigUpdateEvent;
import app.config.RemoteConfigClient;
import app.util.ErrorCodeFormatter;

import com.prirarix.app.MainActivity;
import com.prirarix.app.ui.login.LoginActivity;

import java.util.HashSet;

import transport.callbacks.TransportAdapter;

public final class ConfigUpdateListener implements ConfigUpdateCallback {
    public final int kind;
    public final BaseComponentActivity activity;
    public final RemoteConfigClient remoteConfig;

    public ConfigUpdateListener(BaseComponentActivity activity, RemoteConfigClient remoteConfigClient, int i) {
        this.kind = i;
        this.activity = activity;
        this.remoteConfig = remoteConfigClient;
    }

    @Override
    public void onConfigUpdateError(ConfigUpdateError configUpdateError) {
        switch (this.kind) {
            case 0:
                // The cast depends on kind matching the activity passed in; a MainActivity with
                // kind 0 would throw ClassCastException here.
                Log.w(((LoginActivity) this.activity).tag, "Config update error with code: ".concat(ErrorCodeFormatter.format(configUpdateError.code)), configUpdateError);
                break;
            default:
                Log.w(((MainActivity) this.activity).TAG, "Config update error with code: ".concat(ErrorCodeFormatter.format(configUpdateError.code)), configUpdateError);
                break;
        }
    }

    @Override
    public void onUpdate(ConfigUpdateEvent configUpdateEvent) {
        switch (this.kind) {
            case 0:
                String s = ((LoginActivity) this.activity).tag;
                HashSet hashSet = configUpdateEvent.keys;
                Log.d(s, "Updated keys: " + hashSet);
                // Because of the else-if, an update that changes both keys only attaches the
                // version listener; the trial-period handling waits for a later event.
                if (hashSet.contains("minimum_supported_version_code")) {
                    this.remoteConfig.getTask().addOnCompleteListener(new TransportAdapter(1));
                } else if (hashSet.contains("trial_period_days")) {
                    this.remoteConfig.getTask().addOnCompleteListener(new TransportAdapter(2));
                }
                break;
            default:
                // The main-screen path keeps a typed reference because its version handler needs
                // the activity itself.
                MainActivity mainActivity = (MainActivity) this.activity;
                String s2 = mainActivity.TAG;
                HashSet hashSet2 = configUpdateEvent.keys;
                Log.d(s2, "Updated keys: " + hashSet2);
                if (hashSet2.contains("minimum_supported_version_code")) {
                    // Unlike the other three branches, which use TransportAdapter with codes 1, 2
                    // and 6, the main screen's version check gets the activity through
                    // OnCompleteHandler.
                    this.remoteConfig.getTask().addOnCompleteListener(new OnCompleteHandler(mainActivity, 1));
                } else if (hashSet2.contains("trial_period_days")) {
                    this.remoteConfig.getTask().addOnCompleteListener(new TransportAdapter(6));
                }
                break;
        }
    }
}
