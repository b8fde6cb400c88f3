/*
 * Inclusive char range whose equality and hash treat every empty range, where first is greater
 * than last, as one value.
 */
package app.chars

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    companion object {
        /**
         * Char 1 is greater than char 0, so EMPTY has no elements.
         */
        val EMPTY = CharRange(1.toChar(), 0.toChar())
    }

    override fun equals(other: Any?): Boolean {
        return other is CharRange && (first > last && other.first > other.last ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Returning -1 for every empty range keeps hashCode consistent with equals.
        return if (first > last) -1
        else (31 * first.code) + last.code
    }

    override fun toString(): String {
        return "$first..$last"
    }
}
