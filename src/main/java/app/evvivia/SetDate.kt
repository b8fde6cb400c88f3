/*
 * Event replacing the form's date with the picked instant.
 */
package app.evvivia

import java.time.Instant

data class SetDate(val date: Instant) : EggTrayAction()
