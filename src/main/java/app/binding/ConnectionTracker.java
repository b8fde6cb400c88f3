/*
 * Keeps one process-wide tracker that binds and unbinds Android services. Each ordinary
 * ServiceConnection is remembered in a concurrent map, so unbinding goes through the same
 * registered object. Binding first refuses a package whose application info carries the stopped
 * flag. It then either binds directly for Q connections, which are never recorded, or records the
 * connection first and removes the record if binding fails or throws. Unbinding swallows the
 * exceptions the framework raises for unregistered connections, so a repeated unbind does not
 * throw them.
 */
package app.binding;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;


import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import com.google.android.gms.common.internal.I_2;
import com.google.android.gms.common.internal.Q;

public final class ConnectionTracker {

    /**
     * Monitor that guards the lazy creation in getInstance.
     */
    public static final Object lock = new Object();

    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * tracker published by another thread.
     */
    public static volatile ConnectionTracker instance;

    /**
     * Maps each tracked ServiceConnection to itself; bindService stores the connection as both key
     * and value through putIfAbsent.
     */
    public final ConcurrentHashMap boundConnections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two trackers.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        I_2.i(tracker);
        return tracker;
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Tracked, non-Q connections are unbound through the stored value and then dropped from
        // the map; Q connections and untracked ones fall through to a direct unbind.
        if (!(serviceConnection instanceof Q) && boundConnections.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService((ServiceConnection) boundConnections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
                // The finally clause still runs on this early return, so a tracked connection is
                // forgotten whether or not unbinding threw.
                return;
            } finally {
                boundConnections.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    public final boolean bindService(
        Context context,
        String name,
        Intent intent,
        ServiceConnection serviceConnection,
        int flags,
        Executor executor) {
        boolean bound;
        // Only an explicit component lets the target package be checked; intents without one go
        // straight to binding.
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            // result is not used
            "com.google.android.gms".equals(packageName);
            // An unknown package is not treated as stopped; the bind is still attempted and its
            // own result returned.
            try {
                // 0x200000 marks an application in the stopped state
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Q connections bypass the map entirely, and unbindService likewise skips the map for
        // them.
        if (serviceConnection instanceof Q) {
            // The executor overload is used only when an executor is supplied.
            bound = executor != null
                ? context.bindService(intent, flags, executor, serviceConnection)
                : context.bindService(intent, serviceConnection, flags);
            return bound;
        }
        ConcurrentHashMap concurrentHashMap = boundConnections;
        // putIfAbsent returns null for a new key and leaves any earlier entry in place.
        ServiceConnection existing =
            (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        // Because keys map to themselves, this warning fires only when an equal but distinct
        // connection is already recorded.
        if (existing != null && serviceConnection != existing) {
            Log.w(
                "ConnectionTracker",
                String.format(
                    "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                    serviceConnection,
                    name,
                    intent.getAction()));
        }
        try {
            if (executor == null) {
                bound = context.bindService(intent, serviceConnection, flags);
            } else {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            }
            // A false result means no binding was made, so the entry is removed; remove(key,
            // value) deletes it only while it still maps to this connection.
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
            }
            return bound;
        } catch (Throwable e) {
            // The same cleanup runs when bindService throws, and the exception is then rethrown
            // unchanged.
            boundConnections.remove(serviceConnection, serviceConnection);
            throw e;
        }
    }
}
