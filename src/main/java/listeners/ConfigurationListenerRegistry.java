package listeners;

/**
 * Listeners are added and removed by the same instance, so callers must keep the reference to
 * remove it.
 */
public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(androidx.core.util.Consumer listener);

    void removeOnConfigurationChangedListener(androidx.core.util.Consumer listener);
}
