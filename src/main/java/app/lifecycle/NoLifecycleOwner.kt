/*
 * Default for the fallback local: reading it with no owner provided throws IllegalStateException.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner

object NoLifecycleOwner : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
