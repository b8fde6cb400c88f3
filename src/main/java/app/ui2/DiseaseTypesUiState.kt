/*
 * Holds the farm id and disease list for the screen; the no-argument form gives a null farm and an
 * empty list. Equality and the hash both use both fields.
 */
package app.ui2

import com.prirarix.app.models.Disease

class DiseaseTypesUiState(
    val farmId: String?,
    val types: List<Disease>
) {
  constructor() : this(null, emptyList())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DiseaseTypesUiState) return false
    if (types != other.types) return false
    if (farmId != other.farmId) return false
    return true
  }

  override fun hashCode(): Int {
    // A null farmId adds 0 to types.hashCode() * 31.
    return types.hashCode() * 31 + (farmId?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "DiseaseTypesUiState(types=" + types + ", farmId=" + farmId + ")"
  }
}
