package app.feed2

/**
 * What the add feed inventory form sends to FeedReminderViewModel; open to the Java events of this
 * package.
 */
abstract class FeedInventoryEvent
