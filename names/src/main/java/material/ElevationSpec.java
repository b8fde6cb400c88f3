package material;

import names.Real;

/** material3's CardElevation (what CardDefaults.cardElevation answers). */
@Real("androidx/compose/material3/CardElevation")
public abstract class ElevationSpec {
}
