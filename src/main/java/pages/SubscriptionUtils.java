/*
 * Swaps the argument order of the call: callers pass changed first, while FlockTimeline takes the
 * Composer first; both values pass on unchanged and no state is kept here.
 */
package pages;

import androidx.compose.runtime.Composer;

import app.compose.screens.FlockTimelineKt;

/**
 * The flock details' Timeline page (page 0 of the pager that ReportPagerContent's kind 4 draws, under
 * the tab NavTabLambda.TimelineTab), under the name that the compiled-form pager calls:
 * SubscriptionUtils.Content(changed, composer), the changed flags first. It draws
 * app.compose.screens.FlockTimeline, the flock's event records.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    public static void Content(int changed, Composer composer) {
        FlockTimelineKt.FlockTimeline(composer, changed);
    }
}
