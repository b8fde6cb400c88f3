/*
 * Formats a DataPoint's y value as a whole number followed by a unit from AppPreferences: kind 0
 * appends weightUnit and every other kind appends currency, so y = 12.9 gives "12", a space, then
 * the unit.
 */
package app.analyze

import com.prirarix.app.models.AppPreferences

class LabelFormatter(private val preferences: AppPreferences, private val kind: Int) : (DataPoint) -> String {
    override fun invoke(dataPoint: DataPoint): String {
        when (kind) {
            0 -> return "${dataPoint.point.y.toInt()} ${preferences.weightUnit}"
            1 -> return "${dataPoint.point.y.toInt()} ${preferences.currency}"
            else -> return "${dataPoint.point.y.toInt()} ${preferences.currency}"
        }
    }
}
