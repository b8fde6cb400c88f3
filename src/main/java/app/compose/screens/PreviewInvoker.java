/*
 * Adapts one of twelve no-argument composables to the Kotlin Function2 (composer, changed) shape,
 * picking which one by the classId fixed at construction. Each call unboxes the changed argument
 * and then ignores it. It sets bit 0 of the stored flags and passes that through
 * ComposeUpdater.changedFlags. It then calls the chosen composable with that result and the
 * composer, and returns VoidResult.INSTANCE.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import app.screens.FarmScreens;

import util.VoidResult;

import kotlin.jvm.functions.Function2;

import app.report.encode.ComposeUtils;

import sheets.ComposeSheets;

import app.ui.common.UiHelpersKt;

import subscription.SubscriptionUtils;

import runtime.ComposeUpdater;

import batch.ComposeBatchScreens;

import app.farm.screens.SettingsScreenKt;

import app.preferences.SharedUiKt;

import routes.ScreenComposables;

public final class PreviewInvoker implements Function2 {
    /**
     * Selects the target in invoke: the values 0 to 10 each name one composable, and any other
     * value, negative or larger, falls through to DateRangeRoute.
     */
    public final int classId;
    /**
     * Stored flag bits, which are never forwarded unchanged: invoke always ORs in 1 first, so a
     * flags value of 4 becomes 5 before changedFlags sees it.
     */
    public final int flags;

    /**
     * The parameter order is flags then classId, the reverse of the field order, so swapping the
     * two arguments can silently select a different composable.
     */
    public PreviewInvoker(int flags, int classId) {
        this.classId = classId;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                SubscriptionUtils.SubscriptionPreview(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 1:
                SubscriptionUtils.SubscriptionBanner(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 2:
                UiHelpersKt.placeholderSpacer(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 3:
                ComposeUtils.LoadingIndicator(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 4:
                ComposeSheets.SheetPreview(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 5:
                ComposeBatchScreens.BatchScreenPreview(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 6:
                SettingsScreenKt.SettingsScreenPreview(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 7:
                SettingsScreenKt.SettingsHeader(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 8:
                SettingsScreenKt.SettingsFooter(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 9:
                FarmScreens.FarmScreenPreview(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            case 10:
                SharedUiKt.Placeholder(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
            default:
                ScreenComposables.DateRangeRoute(ComposeUpdater.changedFlags(this.flags | 1), composer);
                return VoidResult.INSTANCE;
        }
    }
}
