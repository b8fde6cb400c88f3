/*
 * Exposes shared instances for a context key and node observer, plus a static check of the
 * debug.layout system property. The check looks up android.os.SystemProperties.getBoolean by
 * reflection once, caches the class and the Method in ComposeViewHost's static fields, and reuses
 * them on later calls.
 */
package ui.platform;

import coroutines.ContextKey;
import java.lang.reflect.Method;
import nodes.NodeObserver;

public final class DebugFlags implements ContextKey, NodeObserver {
    public static final DebugFlags instance = new DebugFlags();
    public static final DebugFlagsHelper helper = new DebugFlagsHelper();

    // Reads the "debug.layout" system property through reflection; false when unavailable.
    public static final boolean isDebugLayoutEnabled() {
        Boolean bool;
        try {
            Class cls = ComposeViewHost.systemPropertiesClass;
            // The lookup runs only while the cached class is null. If getDeclaredMethod throws
            // after the class is stored, later calls see a null method and return false.
            if (ComposeViewHost.systemPropertiesClass == null) {
                ComposeViewHost.getBooleanMethod = (ComposeViewHost.systemPropertiesClass = Class.forName("android.os.SystemProperties")).getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = ComposeViewHost.getBooleanMethod;
            Object invoke = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            // A null or non-Boolean result also ends in false.
            if (invoke instanceof Boolean) {
                bool = (Boolean) invoke;
            } else {
                bool = null;
            }
            if (bool != null) {
                return bool.booleanValue();
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
