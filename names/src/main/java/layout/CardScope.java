package layout;

import names.Real;

/** compose-foundation's ColumnScope (a material3 Card's content scope). */
@Real("androidx/compose/foundation/layout/ColumnScope")
public interface CardScope extends androidx.compose.foundation.layout.ColumnScope {
}
