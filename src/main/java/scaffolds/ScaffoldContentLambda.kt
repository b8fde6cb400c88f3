package scaffolds

/**
 * The name under which the record lists' compiled-form scaffolds (app.sales.SaleListContent modes
 * 1 and 2) build their body: app.feed2.FeedScreenContent's list variants, 4 the egg records and
 * any other (6) the feed consumption records, over the list's delete response, its LazyListState,
 * its state and the delete event.
 */
typealias ScaffoldContentLambda = app.feed2.FeedScreenContent
