package app.ui.theme;

import names.Real;

/** material3's ButtonColors (final, so not extended). */
@Real("androidx/compose/material3/ButtonColors")
public abstract class ButtonColorSet {
}
