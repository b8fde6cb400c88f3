/*
 * Delete action; deleteFeedType removes the document named by the feed type's id.
 */
package braleza

import com.prirarix.app.models.FeedType

data class OnDeleteFeedTypeClicked(val farmId: String?, val feedType: FeedType) : FeedTypeAction()
