package T;

import names.Real;

/** material3's SnackbarHostState. */
@Real("androidx/compose/material3/SnackbarHostState")
public abstract class b4_2 {
}
