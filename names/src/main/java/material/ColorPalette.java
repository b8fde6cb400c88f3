/*
 * Each read of accent or onAccent becomes an invokevirtual getter on ColorScheme returning J, e.g.
 * accent becomes getPrimary-0d7_KjU()J.
 */
package material;

import names.Real;

/** material3's ColorScheme; the avatar's accent is primary, its text onPrimary. */
@Real("androidx/compose/material3/ColorScheme")
public abstract class ColorPalette {
    @Real("=getPrimary-0d7_KjU")
    public long accent;

    @Real("=getOnPrimary-0d7_KjU")
    public long onAccent;
}
