package T;

import names.Real;

/** material3's ColorScheme. */
@Real("androidx/compose/material3/ColorScheme")
public abstract class Q {
    /** primary. */
    @Real("=getPrimary-0d7_KjU")
    public long a;
}
