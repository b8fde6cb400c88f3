/*
 * Action carrying the event date as a java.time Instant.
 */
package app.addevent

import java.time.Instant

data class SetDate(
    val date: Instant,
) : app.addevent.Action()
