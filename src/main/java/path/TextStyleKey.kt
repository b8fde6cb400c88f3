/*
 * A key object whose equality covers every constructor value, while each instance also gets a
 * serial number from a shared counter guarded by a lock.
 */
package path

class TextStyleKey(
    val label: String,
    val width: Float,
    val height: Float,
    val left: Float,
    val top: Float,
    val shape: ShapeGroup,
    val duration: Long,
    val easing: Int,
    val enabled: Boolean,
) {

    // Unique per instance, taken from a shared counter; not part of equality.
    val serialId: Int = synchronized(lock) { instanceCounter++ }

    /**
     * Label, position, shape and enabled are compared with ==, while width, height, duration and
     * easing go through separate helper calls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleKey) return false

        return label == other.label
                && c1.e_2.a(width, other.width)
                && c1.e_2.a(height, other.height)
                && left == other.left
                && top == other.top
                && shape == other.shape
                && p0.s_2.c(duration, other.duration)
                && p0.I_2.p(easing, other.easing)
                && enabled == other.enabled
    }

    /**
     * Combines the same nine values with the usual multiply-by-31 scheme and leaves serialId out;
     * easing is added as its raw Int.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + easing
        result = 31 * result + enabled.hashCode()
        return result
    }

    companion object {
        /**
         * Incremented under the lock in each constructor, so the first instance gets 0; past
         * Int.MAX_VALUE it wraps to negative.
         */
        var instanceCounter = 0
        val lock = Any()
    }
}
