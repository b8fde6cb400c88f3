/*
 * Forwards the pager's Analyse page call to AnalyzeScreen. It passes null as the view model, the
 * caller's composer and changed flags, and a defaults mask of 1, so AnalyzeScreen obtains its own
 * view model. The private constructor keeps the class from being instantiated.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.analyze.AnalyzeScreenKt;

/**
 * The flock details' Analyse page (page 2 of the pager that ReportPagerContent's kind 4 draws, under
 * the tab NavTabLambda.AnalyseTab), which the pager calls as ScreenComposables.Content(changed,
 * composer) (the typealias in AnalysePageName.kt): AnalyzeScreen, the date range and the charts of the
 * flock that FLOCK_ID_HEX names, with its default view model (app.analyze.ReportViewModel).
 */
public final class AnalysePage {
    private AnalysePage() {
    }

    public static void Content(int changed, Composer composer) {
        // Bit 0 of the defaults: the view model is AnalyzeScreen's default, hiltViewModel().
        AnalyzeScreenKt.AnalyzeScreen(null, composer, changed, 1);
    }
}
