/*
 * Exposes the weight report tab's label as a static composable lambda that refers to an existing
 * block, so both names share one instance and one group key.
 */
package tablabels;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.lansatix.LansaTixComposables;

/**
 * The label of the weight report's one tab (SegmentedButtonContent's last kind, after the egg,
 * finance and health reports): LansaTixComposables' "Weight Report" tab title.
 */
public abstract class SingleTabLabel {
    public static final ComposableLambdaImpl label = LansaTixComposables.composableBlock3;
}
