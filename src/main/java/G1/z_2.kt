/*
 * Adapts a collector: each received value is checked, unwrapped, filtered or mapped according to
 * kind, then passed to the delegate, or an exception is thrown.
 */
package G1

import P8.i_2
import K1.b_2

class z_2(private val delegate: i_2, private val kind: Int) : i_2 {
    override suspend fun e(value: Any?) {
        // kind selects the transformation applied before forwarding to the delegate
        when (kind) {
            // Kind 0 unwraps a result: V_2 rethrows its held error, d_2 forwards its payload, and
            // every other shape throws.
            0 -> when (val result = value as c0_2) {
                is V_2 -> throw result.b
                is d_2 -> delegate.e(result.b)
                is T_2, is d0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw K6.t_2(0)
            }
            // Kind 1 silently drops null values.
            1 -> if (value != null) delegate.e(value)
            2 -> delegate.e((value as b_2).c(Q5.d_2.c))
            else -> delegate.e((value as List<b2.h_2>).filter { it.b.a == "composable" })
        }
    }
}
