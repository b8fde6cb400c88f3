/*
 * Firebase component factory that looks up one of four qualified Executor components in the
 * container and wraps it as a coroutine dispatcher. The kind given at construction picks which
 * one. The companion holds one shared instance per kind. It also holds the range check that every
 * DateTimeWrapper runs when constructed.
 */
package timestamp

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorProvider(private val kind: Int) : ComponentFactory<CoroutineDispatcher> {

    /**
     * Kind 0 uses the Executor qualified by i4.a_2, kind 1 uses i4.c_2 and kind 2 uses i4.b_2. Any
     * other value, including 3, falls through to i4.d_2.
     */
    override fun create(container: ComponentContainer): CoroutineDispatcher = when (kind) {
        0 -> container.get(Qualified.qualified(i4.a_2::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        1 -> container.get(Qualified.qualified(i4.c_2::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        2 -> container.get(Qualified.qualified(i4.b_2::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        else -> container.get(Qualified.qualified(i4.d_2::class.java, Executor::class.java))
            .asCoroutineDispatcher()
    }

    companion object {
        @JvmField val blocking = ExecutorProvider(0)
        @JvmField val lightweight = ExecutorProvider(1)
        @JvmField val background = ExecutorProvider(2)
        @JvmField val sequential = ExecutorProvider(3)

        @JvmStatic
        fun validateTimestamp(nanoseconds: Int, seconds: Long) {
            require(nanoseconds in 0..999999999) {
                "Timestamp nanoseconds out of range: $nanoseconds"
            }
            // 0001-01-01T00:00:00Z up to but not including 10000-01-01T00:00:00Z
            require(-62_135_596_800L <= seconds && seconds < 253_402_300_800L) {
                "Timestamp seconds out of range: $seconds"
            }
        }
    }
}
