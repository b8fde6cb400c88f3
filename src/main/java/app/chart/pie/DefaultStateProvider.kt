/*
 * Each invocation creates a new Compose mutable state holding -1, and the companion keeps one
 * shared zero-arity provider.
 */
package app.chart.pie

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class DefaultStateProvider(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf(-1)
    }

    companion object {
        // Shared instance of this provider
        @JvmField
        val instance = DefaultStateProvider(0)
    }
}
