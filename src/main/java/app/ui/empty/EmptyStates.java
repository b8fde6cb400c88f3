/*
 * Reorders the arguments of an empty-list message call for ComposeUtils.NoteCard, which takes text
 * and modifier before composer and changed; no value is altered.
 */
package app.ui.empty;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.report.encode.ComposeUtils;

/**
 * The message shown in place of an empty list, for compiled-form Kotlin that calls it with an
 * explicit Composer (ComposeUtils.NoteCard; its arguments come in another order here).
 */
public final class EmptyStates {
    private EmptyStates() {
    }

    public static void EmptyMessage(int changed, Composer composer, Modifier modifier, String text) {
        ComposeUtils.NoteCard(text, modifier, composer, changed);
    }
}
