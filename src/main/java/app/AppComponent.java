/*
 * Marker interface with no members; BaseApplication casts its generated component to it.
 */
package app;

public interface AppComponent {
}
