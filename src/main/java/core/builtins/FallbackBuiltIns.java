package core.builtins;

import core.builtins.base.BuiltInsClassBase;
import core.storage.SpecialName;
import reflection.filter.ClassVisibilityFilter;
import reflection.filter.DescriptorFilter;

public final class FallbackBuiltIns extends BuiltInsClassBase {
    public static final FallbackBuiltIns INSTANCE;

    static {
        // The shared instance is marked initialized in the static block before INSTANCE is
        // assigned.
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new SpecialName("FallbackBuiltIns"));
        builtIns.setInitialized(true);
        INSTANCE = builtIns;
    }

    public FallbackBuiltIns(SpecialName specialName) {
        super(specialName);
    }

    @Override
    public ClassVisibilityFilter getSourceKind() {
        return DescriptorFilter.SECOND_FILTER;
    }
}
