package listeners;

/**
 * Remove only takes effect with the same listener instance that was added.
 */
public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(androidx.core.util.Consumer listener);

    void removeOnTrimMemoryListener(androidx.core.util.Consumer listener);
}
