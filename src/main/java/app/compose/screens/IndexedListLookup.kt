/*
 * Gives the content type for a list index, reading the element first so an index outside the list
 * throws.
 */
package app.compose.screens

/**
 * The content type of item index of a list shown with LazyListScope.items(list): the default
 * content type, null, for every kind.
 */
class IndexedListLookup(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
