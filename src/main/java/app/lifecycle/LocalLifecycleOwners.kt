/*
 * Picks the LifecycleOwner composition local. Reflection looks up the Compose UI platform getter;
 * if that is absent, deprecated or fails, a static local whose default throws is created instead.
 */
package app.lifecycle

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwners {
    val localLifecycleOwner: CompositionLocal<LifecycleOwner> =
        findPlatformLocal() ?: staticCompositionLocalOf(NoLifecycleOwner)

    @Suppress("UNCHECKED_CAST")
    private fun findPlatformLocal(): CompositionLocal<LifecycleOwner>? =
        try {
            // Uses the lifecycle library's own loader so the lookup sees the same class path.
            val loader = LifecycleOwner::class.java.classLoader!!
            val cls = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val method = cls.getMethod("getLocalLifecycleOwner")
            // A deprecated platform local is not used.
            if (method.annotations.any { it is Deprecated }) {
                null
            } else {
                method.invoke(null) as? CompositionLocal<LifecycleOwner>
            }
        } catch (t: Throwable) {
            null
        }
}
