/*
 * An immutable holder carrying one moment as a bus event; its final field is set once in the
 * constructor.
 */
package app.events;

import java.time.Instant;

/**
 * The event that SharedEventBus posts: the moment that it stands for.
 */
public final class InstantWrapper {
    public final Instant instant;

    public InstantWrapper(Instant instant) {
        this.instant = instant;
    }
}
