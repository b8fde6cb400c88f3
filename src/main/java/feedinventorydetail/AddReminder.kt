package feedinventorydetail

/** The name FeedActionDispatcher (first commit) gives the detail screen's SetReminderTime. */
typealias AddReminder = app.feed3.SetReminderTime
