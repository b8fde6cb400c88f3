/*
 * Value key describing a sale list query by position, sort mode, limit, and enabled, filter and
 * ascending flags.
 */
package app.sales.state

data class SaleListKey(
	val index: Int,
	val sortMode: Int,
	val limit: Int,
	val enabled: Boolean,
	val hasFilter: Boolean,
	val ascending: Boolean
) {
	/**
	 * Compares all six fields and requires the exact class, matching the fields hashCode mixes, so
	 * equal keys always hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || other.javaClass != SaleListKey::class.java) return false
		other as SaleListKey
		return enabled == other.enabled && index == other.index && hasFilter == other.hasFilter &&
			ascending == other.ascending && sortMode == other.sortMode && limit == other.limit
	}

	// The hash layout also reserves slots for fields that are always null or fixed.
	override fun hashCode(): Int =
		(((((((if (enabled) 1 else 0) * 961 + index) * 961 + (if (hasFilter) 1 else 0)) * 31 +
			(if (ascending) 1 else 0)) * 31 + sortMode) * 31 + limit) * 31 - 1) * 31 - 1
}
