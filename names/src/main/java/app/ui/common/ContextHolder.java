package app.ui.common;

import names.Real;

/** material3's SnackbarHostState (final, so not extended). */
@Real("androidx/compose/material3/SnackbarHostState")
public abstract class ContextHolder {
}
