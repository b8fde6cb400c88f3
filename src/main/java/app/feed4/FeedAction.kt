package app.feed4

/**
 * What the feed consumption list asks of FeedConsumptionViewModel.
 */
sealed interface FeedAction
