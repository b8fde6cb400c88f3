package z;

import names.Real;

/** Compose ui's MeasurePolicy. */
@Real("androidx/compose/ui/layout/MeasurePolicy")
public interface x_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
