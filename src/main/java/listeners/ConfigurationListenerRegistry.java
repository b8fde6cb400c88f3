/*
 * Declares paired add and remove methods for one r1.a_2 listener type.
 */
package listeners;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(r1.a_2 listener);

    void removeOnConfigurationChangedListener(r1.a_2 listener);
}
