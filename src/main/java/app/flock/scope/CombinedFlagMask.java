package app.flock.scope;

/**
 * Flag set whose mask is the full mask minus both excluded masks.
 */
public final class CombinedFlagMask extends FlagSetBase {
    public static final CombinedFlagMask INSTANCE = new CombinedFlagMask();
    public static final int mask;

    static {
        Defaults defaults = ComposeModifierModel.defaults;
        int fullMask = ComposeModifierModel.fullMask;
        defaults.getClass();
        int excludedMask = ComposeModifierModel.excludedMask;
        // Example: full 0b1111, excluded 0b0001, extra 0b0100 gives mask 0b1010.
        mask = ~(ComposeModifierModel.extraExcludedMask | excludedMask) & fullMask;
    }

    @Override
    public final int getMask() {
        return mask;
    }
}
