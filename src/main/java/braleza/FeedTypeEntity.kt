package braleza

/**
 * Action to add a type called name; farmId may be null.
 */
data class OnAddNewType(val farmId: String?, val name: String) : FeedTypeAction()
