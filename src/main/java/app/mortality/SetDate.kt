/*
 * Action carrying a new date instant for the mortality form.
 */
package app.mortality

import java.time.Instant

data class SetDate(val date: Instant) : AddMortalityAction()
