/*
 * Declares a single getter, getEvents, through which implementers expose an h_2.
 */
package app.events;

import P8.h_2;

public interface EventSource {
    h_2 getEvents();
}
