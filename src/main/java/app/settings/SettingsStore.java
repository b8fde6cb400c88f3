/*
 * Holds the ComponentRegistry passed in and an entries HashMap that starts empty; the Context
 * argument is accepted but not kept.
 */
package app.settings;

import android.content.Context;

import java.util.HashMap;

import registry.ComponentRegistry;

public final class SettingsStore {

    public final HashMap entries = new HashMap();

    public final ComponentRegistry storage;

    public SettingsStore(Context context,
                         ComponentRegistry componentRegistry) {
        this.storage = componentRegistry;
    }
}
