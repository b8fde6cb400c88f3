package app.flow2

import kotlin.coroutines.CoroutineContext

// counts one per element when folding over a coroutine context
object IncrementFunction: Function2<Int, CoroutineContext.Element, Int>
{
    /**
     * Ignores the element and adds one, so folding from 0 yields the number of elements.
     */
    override fun invoke(p1: Int, p2: CoroutineContext.Element) : Int
    {
        return p1 + 1
    }
}
