package semantics;

import names.Real;

/** compose-ui's SemanticsPropertyReceiver. */
@Real("androidx/compose/ui/semantics/SemanticsPropertyReceiver")
public interface SemanticsPropertyReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
