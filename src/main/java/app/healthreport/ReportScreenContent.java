/*
 * Composable body that shows one of two export screens for the activity it was given. Each branch
 * remembers two callbacks keyed on that activity, a Function0 and a Function2, each in its own
 * replaceable group. It then passes them to FileSaveScreen for kind 0 and to
 * RecordScreens.Companion.ExportScreen otherwise. The kind also decides how activity is cast, so
 * each kind must be paired with the matching activity type.
 */
package app.healthreport;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import app.healthrecord.ui.ActivityFinisher;

import app.report.egg.ExportSheetHandler;

import app.ui.compose.ScreenComposables;

import app.ui.records.RecordScreens;

import app.lansatix.LansaTixCleanupTask;

import androidx.activity.ComponentActivity;

import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity;
import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class ReportScreenContent implements Function2 {
    public final ComponentActivity activity;
    /**
     * Only 0 is singled out, so values such as 1, 7 or -1 all take the default branch.
     */
    public final int kind;

    public ReportScreenContent(ComponentActivity setEggTraySize, int i2) {
        this.kind = i2;
        this.activity = setEggTraySize;
    }

    /**
     * obj is cast to Composer and obj2 to Number without checks, and every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 weightActivityFinisher;
        Function2 exportSheetHandler;
        // kind 0 shows the health records screen, any other kind the weight screen
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // With the low two bits of the flags equal to 2 and the composer skipping, the
                // whole screen is skipped and its earlier output is kept.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Each remembered callback sits in its own replaceable group with a distinct key,
                // and the two groups are opened and closed in the same order on every pass.
                composerImpl2.startReplaceableGroup(-651013766);
                // Throws ClassCastException if the activity is not a HealthRecordsReportActivity.
                HealthRecordsReportActivity healthRecordsReportActivity = (HealthRecordsReportActivity) this.activity;
                boolean changed = composerImpl2.changed(healthRecordsReportActivity);
                Object rememberedValue = composerImpl2.rememberedValue();
                Object composerEmptySlot = Composer.Companion.getEmpty();
                // A new ActivityFinisher is built only when the slot still holds the empty marker
                // or the activity differs from the one recorded last time. Otherwise the stored
                // instance is reused, so the screen receives the same callback object across
                // recompositions.
                if (changed || rememberedValue == composerEmptySlot) {
                    rememberedValue = new ActivityFinisher(healthRecordsReportActivity, 27);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                weightActivityFinisher = (Function0) rememberedValue;
                composerImpl2.endReplaceableGroup();
                composerImpl2.startReplaceableGroup(-651011359);
                boolean changed2 = composerImpl2.changed(healthRecordsReportActivity);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == composerEmptySlot) {
                    // Same reuse rule, keyed on the same activity.
                    rememberedValue2 = new ExportSheetHandler(healthRecordsReportActivity, 2);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                exportSheetHandler = (Function2) rememberedValue2;
                composerImpl2.endReplaceableGroup();
                ScreenComposables.FileSaveScreen(weightActivityFinisher, exportSheetHandler, composerImpl2, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                composerImpl4.startReplaceableGroup(-1065261346);
                // Any non-zero kind casts to WeightRecordedReportActivity and throws
                // ClassCastException for other activity types.
                WeightRecordedReportActivity weightRecordedReportActivity = (WeightRecordedReportActivity) this.activity;
                boolean changed3 = composerImpl4.changed(weightRecordedReportActivity);
                Object rememberedValue3 = composerImpl4.rememberedValue();
                Object composerEmptySlot2 = Composer.Companion.getEmpty();
                if (changed3 || rememberedValue3 == composerEmptySlot2) {
                    // LansaTixCleanupTask fills the Function0 slot here, built and reused under
                    // the same rule as in the first branch.
                    rememberedValue3 = new LansaTixCleanupTask(weightRecordedReportActivity, 0);
                    composerImpl4.updateRememberedValue(rememberedValue3);
                }
                weightActivityFinisher = (Function0) rememberedValue3;
                composerImpl4.endReplaceableGroup();
                composerImpl4.startReplaceableGroup(-1065258939);
                boolean changed4 = composerImpl4.changed(weightRecordedReportActivity);
                Object rememberedValue4 = composerImpl4.rememberedValue();
                if (changed4 || rememberedValue4 == composerEmptySlot2) {
                    // Same handler class as in the first branch, constructed with 3 instead of 2.
                    rememberedValue4 = new ExportSheetHandler(weightRecordedReportActivity, 3);
                    composerImpl4.updateRememberedValue(rememberedValue4);
                }
                exportSheetHandler = (Function2) rememberedValue4;
                composerImpl4.endReplaceableGroup();
                RecordScreens.Companion.ExportScreen(weightActivityFinisher, exportSheetHandler, composerImpl4, 0);
                return Unit.INSTANCE;
        }
    }
}
