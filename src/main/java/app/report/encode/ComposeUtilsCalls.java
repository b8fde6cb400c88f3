/*
 * Gives Java callers static entry points to four ComposeUtils composables. Each method forwards
 * its arguments, the Composer and its int flags in the same order and adds no logic of its own.
 * The Composer passed in is the one ComposeUtils draws into, so these calls belong inside the
 * caller's composition.
 */
package app.report.encode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ComposeUtils' composables for compiled-form Kotlin that calls them with an explicit Composer
 * (the plan cards of app.premium.PlanListContent).
 */
public final class ComposeUtilsCalls {
    private ComposeUtilsCalls() {
    }

    public static void BulletItem(String title, ImageVector icon, Composer composer, int changed, int defaults) {
        ComposeUtils.BulletItem(title, icon, composer, changed, defaults);
    }

    public static void StatusCard(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeUtils.StatusCard(text, modifier, composer, changed, defaults);
    }

    public static void PlanButton(boolean enabled, Function0<Unit> onClick, boolean isLoading, String description, Composer composer, int changed, int defaults) {
        ComposeUtils.PlanButton(enabled, onClick, isLoading, description, composer, changed, defaults);
    }

    /**
     * NoteCard is the only forwarder without a defaults argument, which matches the four-argument
     * ComposeUtils.NoteCard it calls.
     */
    public static void NoteCard(String text, Modifier modifier, Composer composer, int changed) {
        ComposeUtils.NoteCard(text, modifier, composer, changed);
    }
}
