/*
 * A function object that forwards each date, null included, straight to onDateChange; kind is
 * stored alongside it, and invoke never reads it.
 */
package app.ui.date

/**
 * The date field's change callback of the report screens' start and end dates (kinds 21 to 28: the
 * weight, finance, health and egg production reports); each passes the picked date on unchanged.
 */
class DateChangeCallback(val onDateChange: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(date: Any?) {
        onDateChange(date)
    }
}
