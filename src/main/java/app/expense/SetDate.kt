/*
 * Event carrying a newly chosen expense date.
 */
package app.expense

import java.time.Instant

data class SetDate(val date: Instant) : ExpenseCategoryEvent()
