package n0;

import names.Real;

/** Compose ui's FocusManager. */
@Real("androidx/compose/ui/focus/FocusManager")
public interface g_2 extends androidx.compose.ui.focus.FocusManager {
}
