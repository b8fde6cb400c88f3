package app.feed4

import com.prirarix.app.models.FeedReduction

/** User requested to delete a specific feeding record. */
data class DeleteRecord(val record: FeedReduction, val farmId: String?) : FeedAction
