/*
 * Maps keys to values using two parallel arrays. hashes keeps each entry's key hash in sorted
 * order. keysAndValues keeps entry i's key at 2i and its value at 2i+1. Lookups binary-search
 * hashes, then scan the run of equal hashes for an equal key. put reuses that search result either
 * to overwrite a value or to shift later entries up and insert. A null key is stored under hash 0.
 */
package app.collections

import model.InstantWrapper
import model.WrapperKey

import java.util.ConcurrentModificationException

class IndexedPairMap {
    // Key hashes, kept sorted for binary search
    @JvmField
    var hashes = IntArray(0)

    // Each key sits at an even index, its value right after it
    @JvmField
    var keysAndValues = arrayOf<Any?>()

    /**
     * Number of live entries. hashes has at least this many slots and keysAndValues twice as many;
     * any slots past it are spare capacity left by growth in put.
     */
    @JvmField
    var size = 0

    /**
     * Finds the entry's position, then reads the slot after the key; for example, entry 3 reads
     * keysAndValues[7]. Returns null both for a missing key and for a key stored with a null
     * value.
     */
    fun get(key: Any?): Any? {
        val index =
            if (key == null)
                findNullKeyIndex()
            else
                findIndex(key, key.hashCode())

        return if (index >= 0) {
            keysAndValues[(index shl 1) + 1]
        } else {
            null
        }
    }

    /**
     * Returns the entry index of key, or a negative number when it is absent. put inverts that
     * negative number to get the insertion position. Keys are compared with ==, that is with
     * equals.
     */
    fun findIndex(key: Any?, hash: Int): Int {
        val currentSize = size
        if (currentSize == 0) return -1

        val index = HashSearch.binarySearch(currentSize, hash, hashes)
        if (index < 0) return index
        if (key == keysAndValues[index shl 1]) return index

        // Search both before and after for a match
        var lower = index + 1

        // Several keys can share a hash, so the binary search may land anywhere in the run. The
        // code therefore scans forward, then backward.
        while (lower < currentSize && hashes[lower] == hash) {
            if (key == keysAndValues[lower shl 1]) return lower
            lower++
        }

        var higher = index - 1
        while (higher >= 0 && hashes[higher] == hash) {
            if (key == keysAndValues[higher shl 1]) return higher
            higher--
        }

        // lower now sits one past the run, so a new key with this hash goes after its equal-hash
        // neighbours.
        return lower.inv()
    }

    /**
     * Runs the same search as findIndex for the null key, which is stored under hash 0. Non-null
     * keys whose hashCode is 0 share that run and are passed over by the null comparison.
     */
    fun findNullKeyIndex(): Int {
        val currentSize = size
        if (currentSize == 0) return -1

        val index = HashSearch.binarySearch(currentSize, 0, hashes)
        if (index < 0) return index
        if (keysAndValues[index shl 1] == null) return index

        var lower = index + 1
        while (lower < currentSize && hashes[lower] == 0) {
            if (keysAndValues[lower shl 1] == null) return lower
            lower++
        }

        var higher = index - 1
        while (higher >= 0 && hashes[higher] == 0) {
            if (keysAndValues[higher shl 1] == null) return higher
            higher--
        }

        return lower.inv()
    }

    /**
     * Returns the previous value when the key exists; otherwise it inserts and returns null. A
     * null return can therefore also mean the old value was null.
     */
    fun put(key: WrapperKey?, value: InstantWrapper?): Any? {
        val oldSize = size
        val hash: Int
        val index: Int

        if (key == null) {
            hash = 0
            index = findNullKeyIndex()
        } else {
            hash = key.hashCode()
            index = findIndex(key, hash)
        }

        if (index >= 0) {
            val i1 = (index shl 1) + 1
            val oldValue = keysAndValues[i1]
            keysAndValues[i1] = value
            return oldValue
        }

        val insertionIndex = index.inv()

        // Grows only when full. Sizes 0 to 3 grow to 4, sizes 4 to 7 grow to 8, and from 8 on
        // capacity grows by half, for example 8 to 12 and 12 to 18. keysAndValues always gets
        // twice the hash capacity.
        if (oldSize >= hashes.size) {
            val preferredSize = if (oldSize >= 8) {
                oldSize + (oldSize shr 1)
            } else {
                if (oldSize >= 4) 8 else 4
            }

            hashes = hashes.copyOf(preferredSize)

            keysAndValues = keysAndValues.copyOf(preferredSize shl 1)
            // size is read again after the copies. If it no longer matches the count taken on
            // entry, the map changed during the call and put stops with an exception.
            if (oldSize != size) throw ConcurrentModificationException()
        }

        // Opens a gap at insertionIndex by moving later hashes up one slot and later key/value
        // pairs up two slots. For example, inserting at 1 among 3 entries moves entries 1 and 2 to
        // positions 2 and 3.
        if (insertionIndex < oldSize) {
            hashes.copyInto(hashes, insertionIndex + 1, insertionIndex, oldSize)
            keysAndValues.copyInto(
                keysAndValues,
                (insertionIndex + 1) shl 1,
                insertionIndex shl 1,
                size shl 1
            )
        }

        if (oldSize == size && insertionIndex < hashes.size) {
            hashes[insertionIndex] = hash
            keysAndValues[insertionIndex shl 1] = key
            keysAndValues[(insertionIndex shl 1) + 1] = value
            size = oldSize + 1
            return null
        }

        throw ConcurrentModificationException()
    }

    /**
     * Compares entry by entry, looking each key up in the other map. A null value matches only if
     * the other side actually contains the key, not merely if its lookup returns null. A
     * NullPointerException or ClassCastException from the other map counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other is IndexedPairMap) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val k = keysAndValues[i shl 1]
                    val v = keysAndValues[(i shl 1) + 1]
                    val othV = other.get(k)
                    if (v == null) {
                        if (othV != null || (if (k == null) other.findNullKeyIndex() else other.findIndex(k, k.hashCode())) < 0) return false
                    } else if (v != othV) {
                        return false
                    }
                }
                true
            } else if (other is Map<*, *>) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val k = keysAndValues[i shl 1]
                    val v = keysAndValues[(i shl 1) + 1]
                    @Suppress("UNCHECKED_CAST")
                    val othV = (other as Map<Any?, Any?>)[k]
                    if (v == null) {
                        if (othV != null || !other.containsKey(k)) return false
                    } else if (v != othV) {
                        return false
                    }
                }
                true
            } else {
                false
            }
        } catch (e: NullPointerException) { false }
        catch (e: ClassCastException) { false }
    }

    /**
     * Sums, over live entries, the stored key hash XOR the value's hash (0 for null). This is the
     * same per-entry formula java.util.Map uses for hashCode.
     */
    override fun hashCode(): Int {
        var hash = 0
        var i = 1
        val s = size
        while (i < s * 2) {
            hash += (keysAndValues[i]?.hashCode() ?: 0) xor hashes[i shr 1]
            i += 2
        }
        return hash
    }

    /**
     * 28 characters per entry is only the starting StringBuilder capacity. A key or value that is
     * this map itself prints as (this Map) rather than recursing into toString.
     */
    override fun toString(): String {
        val s = size
        if (s <= 0) return "{}"
        val sb = StringBuilder(size * 28)
        sb.append('{')
        for (i in 0 until s) {
            if (i > 0) sb.append(", ")
            val k = keysAndValues[i shl 1]
            if (k !== this) sb.append(k) else sb.append("(this Map)")
            sb.append('=')
            val v = keysAndValues[(i shl 1) + 1]
            if (v !== this) sb.append(v) else sb.append("(this Map)")
        }
        sb.append('}')
        return sb.toString()
    }
}
