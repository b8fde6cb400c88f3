/*
 * Gives Java a static RecordItem that forwards every argument, including the Composer and changed
 * flags, unchanged and in the same order to the Kotlin composable.
 */
package com.prirarix.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The list row composable, for compiled-form Kotlin that calls it with an explicit Composer.
 */
public final class CompositionLocal2 {
    /**
     * Private, so the class serves only as a holder of the static call.
     */
    private CompositionLocal2() {
    }

    public static void RecordItem(Modifier modifier, Object item, boolean isScrolling, Function1 onDelete, Function3 content, Composer composer, int changed) {
        RecordItemKt.RecordItem(modifier, item, isScrolling, onDelete, content, composer, changed);
    }
}
