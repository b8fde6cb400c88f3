/*
 * Pairs a farm id, null when none is set, with that farm's feed types.
 */
package braleza

import com.prirarix.app.models.FeedType

data class FeedTypeForm(
    val types: List<FeedType> = emptyList(),
    val farmId: String? = null,

)
