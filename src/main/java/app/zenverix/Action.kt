package app.zenverix

/**
 * What the add feed consumption form sends to AddFeedConsumptionViewModel.
 */
sealed class Action
