package T;

import names.Real;

/**
 * material3's DatePickerState (an interface). The file only casts to it and passes it on (PoultryScreenContent's
 * kind 5, a dialog's confirm TextButton that reads the picked date), so the real type is inferred from that use.
 */
@Real("androidx/compose/material3/DatePickerState")
public interface i1_2 {
}
