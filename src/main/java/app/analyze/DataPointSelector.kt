/*
 * Returns one field of a DataPoint chosen by number; any number outside 0 to 7 returns the x
 * label.
 */
package app.analyze

class DataPointSelector(val field: Int) : (DataPoint) -> Any {
    override fun invoke(it: DataPoint): Any = when (field) {
        0 -> it.point.y
        // toInt truncates toward zero, so 7.9 becomes "7".
        1 -> it.point.y.toInt().toString()
        2 -> it.xLabel
        3 -> it.point.x
        4 -> it.point.y
        5 -> it.xLabel
        6 -> it.point.x
        7 -> it.point.y
        else -> it.xLabel
    }
}
