/*
 * Same shape: matching add and remove methods that each take an r1.a_2 listener.
 */
package listeners;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(r1.a_2 listener);

    void removeOnTrimMemoryListener(r1.a_2 listener);
}
