/*
 * Java-callable wrapper that forwards the back callback, Composer and changed flags unchanged to
 * ScreenComposablesKt.EggRecordsScreen, adding no behaviour of its own.
 */
package app.ui.records;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The egg records list under the class name that ComposableSectionWrapper kind 4 calls:
 * ScreenComposablesKt.EggRecordsScreen.
 */
public final class EggRecordScreens {
    private EggRecordScreens() {
    }

    public static void EggRecordsScreen(Function0 onBackPress, Composer composer, int changed) {
        ScreenComposablesKt.EggRecordsScreen(onBackPress, composer, changed);
    }
}
