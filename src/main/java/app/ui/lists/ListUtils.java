/*
 * Reorders a call from (changed, composer, title, onBack) into
 * ComposeRecordScreens.INSTANCE.BackTopBar(title, onBack, composer, changed), reaching the Kotlin
 * object through its INSTANCE field.
 */
package app.ui.lists;

import androidx.compose.runtime.Composer;

import app.records.ComposeRecordScreens;

import kotlin.jvm.functions.Function0;

/**
 * The list screen that ScreenWrapperComposable kind 0 restarts, in the argument order of the
 * compiled-form callers: the screen's title bar, its title and the back arrow
 * (ComposeRecordScreens.BackTopBar).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void ListScreen(int changed, Composer composer, String title, Function0 onBack) {
        ComposeRecordScreens.INSTANCE.BackTopBar(title, onBack, composer, changed);
    }
}
