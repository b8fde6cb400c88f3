/*
 * Exposes the flock's dashboard page as a static Java entry that forwards the flock id, Composer
 * and changed flags to HomeScreens' HomeScreen.
 */
package records;

import androidx.compose.runtime.Composer;

import app.home.HomeScreens;

/**
 * The flock details' Dashboard page (page 1 of the pager that ReportPagerContent's kind 4 draws,
 * under the tab NavTabLambda.DashboardTab), under the name that the compiled-form pager calls:
 * SetEggWeightInGram.Content(flockIdHex, composer, changed). It draws HomeScreens.HomeScreen for the
 * flock: its summary cards (costs, eggs, feed and weight averages), each opening the flock's summary.
 */
public final class SetEggWeightInGram {
    /**
     * Private, so the class only holds its static Content.
     */
    private SetEggWeightInGram() {
    }

    public static void Content(String flockIdHex, Composer composer, int changed) {
        HomeScreens.INSTANCE.HomeScreen(flockIdHex, composer, changed);
    }
}
