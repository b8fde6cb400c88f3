/*
 * Iterates both ways over a trie of nested arrays, from index up to endIndex. path holds one array
 * per level, with the root buffer first and the current leaf last. next and previous step index by
 * one and call alignPath, which refills the lower levels through fillPath only when a leaf
 * boundary is crossed.
 */
package collections.immutable.iterator

import util.ListUtils
import java.util.NoSuchElementException

internal class TrieIterator(buffer: Array<Any?>, index: Int, endIndex: Int, private var levels: Int) : TrieIteratorBase(index, endIndex) {

    private var path = arrayOfNulls<Any?>(levels).also { it[0] = buffer }
    private var atEnd = index == endIndex

    init {
        // When iteration starts at the end, the path is built for the last element, so previous
        // only needs to clear atEnd.
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    private fun currentElement(): Any? {
        // the low five bits select the slot within the leaf array
        val slot = index and 31
        val array = path[levels - 1] as Array<Any?>
        return array[slot]
    }

    // walks down from the given level, choosing each child by five bits of the index
    private fun fillPath(pathIndex: Int, level: Int) {
        var currentIndex = pathIndex
        var currentLevel = level
        var shift = (levels - currentLevel) * 5
        while (currentLevel < levels) {
            val array = path[currentLevel - 1] as Array<Any?>
            path[currentLevel] = array[ListUtils.segmentIndex(currentIndex, shift)]
            currentLevel++
            shift -= 5
        }
    }

    private fun alignPath(pos: Int) {
        var alignLevel = 0
        // For example, with 3 levels and index 32 after next, one segment is 0, so alignLevel is 5
        // and only path[2] is refilled.
        while (ListUtils.segmentIndex(index, alignLevel) == pos) {
            alignLevel += 5
        }
        if (alignLevel > 0) {
            val fillLevel = levels - 1 - (alignLevel / 5)
            fillPath(index, fillLevel + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) { throw NoSuchElementException() }
        val element = currentElement()
        index++
        if (index == endIndex) {
            atEnd = true
        } else {
            alignPath(0)
        }
        return element
    }

    override fun previous(): Any? {
        if (!hasPrevious()) { throw NoSuchElementException() }
        index--
        if (atEnd) {
            atEnd = false
        } else {
            alignPath(31)
        }
        return currentElement()
    }
}
