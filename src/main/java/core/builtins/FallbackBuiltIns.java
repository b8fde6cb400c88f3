/*
 * Provides a process-wide KotlinBuiltIns singleton built eagerly in a static initializer with its
 * own lock-based storage manager. Its built-ins module is created before INSTANCE is assigned, and
 * it filters out no platform-dependent declarations.
 */
package core.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
        builtIns.createBuiltInsModule(true);
        INSTANCE = builtIns;
    }

    public FallbackBuiltIns(StorageManager specialName) {
        super(specialName);
    }

    @Override
    public PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        // Using All accepts every platform-dependent declaration.
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }
}
