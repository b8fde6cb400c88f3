/*
 * Computes one descriptor-kind mask when the class loads and exposes it through a shared
 * singleton's getMask.
 */
package app.flock.scope;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class CombinedFlagMask extends FlagSetBase {
    public static final CombinedFlagMask INSTANCE = new CombinedFlagMask();
    public static final int mask;

    static {
        DescriptorKindFilter.Companion defaults = DescriptorKindFilter.Companion;
        int fullMask = defaults.getALL_KINDS_MASK();
        defaults.getClass();
        int excludedMask = defaults.getFUNCTIONS_MASK();
        // Keeps every kind bit except the function and variable bits; for example, all-kinds
        // 0b1111, functions 0b0100 and variables 0b1000 give 0b0011.
        mask = ~(defaults.getVARIABLES_MASK() | excludedMask) & fullMask;
    }

    @Override
    public final int getMask() {
        return mask;
    }
}
