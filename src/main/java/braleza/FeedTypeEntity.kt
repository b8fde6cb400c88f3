/*
 * An action that carries a feed-type name and a farm id, which may be null.
 */
package braleza

data class FeedTypeEntity(val farmId: String?, val name: String) : FeedTypeAction()
