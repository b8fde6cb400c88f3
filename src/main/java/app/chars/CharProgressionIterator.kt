/*
 * Walks chars from first toward last in jumps of step and yields last as the final value. Whether
 * any value remains is decided once, in init, from the sign of step.
 */
package app.chars

class CharProgressionIterator(first: Char, last: Char, step: Int) : Iterator<Char> {
    private val last: Char
    private val step: Int
    private var hasNext: Boolean
    private var next: Int

    init {
        this.last = last
        this.step = step
        // A step that points away from last gives an empty run, e.g. first 'c', last 'a', step 1.
        this.hasNext = if (step > 0) first <= last else first >= last
        // When empty, next starts at last, so the first call to next() throws below.
        this.next = if (hasNext) first.code else last.code
    }

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value: Int = next
        // Reaching last ends the run; calling again after that throws.
        if (value == last.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next = value + step
        }
        return value.toChar()
    }
}
