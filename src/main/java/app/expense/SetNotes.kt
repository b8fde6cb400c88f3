/*
 * Event carrying new notes text, which may be null.
 */
package app.expense

data class SetNotes(val notes: String?) : ExpenseCategoryEvent()
