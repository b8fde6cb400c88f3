/*
 * A static entry to the lazy vertical list that takes the full composable parameter list: the
 * layout, scroll and fling arguments, the item-building content function, and the composer with
 * its changed and defaults masks.
 */
package screens;

import names.Real;

/** Compose foundation's LazyDslKt (the pie chart's accessibility sheet calls LazyColumn under this name). */
@Real("androidx/compose/foundation/lazy/LazyDslKt")
public final class ComposeRecordScreens {
    private ComposeRecordScreens() {
    }

    /**
     * changed carries the caller's parameter-change bits and defaults marks the arguments to
     * replace with their defaults; content is a Function1 that receives the list scope and
     * declares the items.
     */
    @Real("LazyColumn")
    public static void LazyList(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }
}
