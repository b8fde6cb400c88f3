/*
 * Converts font sizes between sp and dp using two lookup tables paired by index. convertToDp reads
 * from fromSpValues into toDpValues, and convertToSp runs the same helper with the tables swapped.
 * Equality and hashing go by the table contents.
 */
package app.fontscale

import c.convertUsing
import java.util.Arrays

internal class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : FontScaleMapping {

    init {
        // Rejects unusable tables at construction: sizes 3 and 4, or 0 and 0, both throw
        // IllegalArgumentException.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertToDp(sp: Float): Float {
        return sp.convertUsing(fromSpValues, toDpValues)
    }

    override fun convertToSp(dp: Float): Float {
        return dp.convertUsing(toDpValues, fromSpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FontScaleConverter) {
            return false
        }
        // Compares array contents rather than references, so two converters built from equal
        // tables are equal.
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues)
    }

    override fun hashCode(): Int {
        // Content-based hashes keep hashCode consistent with equals.
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(fromSpValues) +
            ", toDpValues=" + Arrays.toString(toDpValues) + "}"
    }
}
