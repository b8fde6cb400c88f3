package app.sync;

import names.Real;

/** Compose's ComposerImpl. */
@Real("androidx/compose/runtime/ComposerImpl")
public abstract class ComposerImpl implements androidx.compose.runtime.Composer {
}
