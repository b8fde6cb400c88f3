package app.chart.pie

import W.Q
import W.d_2
import kotlin.jvm.internal.Lambda

/**
 * Takes no arguments, so the shared instance is built with arity 0.
 */
class DefaultStateProvider(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return d_2.N(-1, Q.f)
    }

    companion object {
        // Shared instance of this provider
        @JvmField
        val instance = DefaultStateProvider(0)
    }
}
