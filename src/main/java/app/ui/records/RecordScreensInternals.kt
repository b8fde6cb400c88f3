/*
 * Groups independent helpers that share no state, all compiled into the class
 * RecordScreensInternals. One queries a scope with an optional default kind filter, and one
 * fetches the analytics client through AppRegistry. The other two work on sizes packed into a
 * single Long. The main-axis helper reads the horizontal part from the high 32 bits and the
 * vertical part from the low 32 bits, while shrinking goes through SizeBits and ResultUtils.pack.
 */
@file:JvmName("RecordScreensInternals")

package app.ui.records

import androidx.compose.foundation.gestures.Orientation
import app.analytics.AnalyticsClient
import app.analytics.AnalyticsComponent
import app.platform.AppRegistry
import app.ui.geometry.SizeBits
import app.ui.layout.MeasuredItem
import app.ui.screens.ResultUtils
import app.flock.scope.KindFilter
import app.flock.scope.MemberScope
import app.flock.scope.ScopeSource
import kotlin.math.max

/*
 * Members of RecordScreens' companion (RecordScreens.kt) that stay left out: copies of library
 * internals under invented names that nothing holds and that no file uses (kotlin-reflect's
 * ResolutionScope.getContributedDescriptors default, FirebaseRemoteConfig.getInstance's registry
 * lookup, Compose's lazy-list main-axis size and Size shrinking).
 */

// Bit 1 of flags selects the default kind filter
fun queryCollection(scope: ScopeSource, filter: KindFilter?, flags: Int): Collection<*> {
    // When bit 1 is set, the filter argument is ignored entirely, including when it is
    // null.
    val kindFilter = if ((flags and 1) != 0) KindFilter.DEFAULT else filter
    val collectFunctions = scope.collectFunctions(kindFilter, MemberScope.ALL_NAME_FILTER)
    return collectFunctions
}

fun getAnalyticsInstance(): AnalyticsClient {
    val registry = AppRegistry.getInstance()
    // The registry lookup is cast directly, so it throws if AnalyticsComponent is not
    // registered with a matching type.
    val component = registry.get(AnalyticsComponent::class.java) as AnalyticsComponent
    // Each call repeats the registry lookup, and nothing is cached here.
    val instance = component.defaultInstance()
    return instance
}

// The packed value holds the horizontal part in the high 32 bits and the vertical part in the low 32 bits
fun getMainAxisSize(item: MeasuredItem, orientation: Orientation): Int {
    // Vertical lists measure along height, taken from the low 32 bits. Horizontal lists
    // measure along width, taken from the high 32 bits by shifting.
    val long = if (orientation == Orientation.Vertical) item.packedSize and 0xffffffffL else item.packedSize shr 32
    // toInt keeps the low 32 bits. For example, packed 0x0000006400000032 gives 50 for a vertical
    // list and 100 for a horizontal one.
    return long.toInt()
}

// Takes f off both dimensions and clamps at zero. Width 10 and f 4 give 6, while width 3
// and f 4 give 0 rather than a negative size.
fun shrinkSize(l: Long, f: Float): Long {
    val long = SizeBits.widthOf(l)
    val float = SizeBits.heightOf(l)
    // Only the lower bound is clamped, so a negative f enlarges both sides.
    val width = max(0f, (long - f).toFloat())
    val height = max(0f, (float - f).toFloat())
    val result = ResultUtils.pack(width, height)
    return result
}
