/*
 * Caches three of Alignment.Companion's values in static fields at class load: a vertical one for
 * rows, and two two-dimensional ones for boxes.
 */
package ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments (compose-ui), as static fields for the compiled-form card contents. */
public final class Alignments {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();

    private Alignments() {
    }
}
