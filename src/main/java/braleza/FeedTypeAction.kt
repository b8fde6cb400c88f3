package braleza

/**
 * What the feed types screen asks of BraleZaViewModel: add a type or delete one.
 */
sealed class FeedTypeAction
