package com.google.android.gms.common.internal;

import names.Real;

/** Play services' Objects; R8 merged Preconditions' statics into the same name (i). */
@Real("com/google/android/gms/common/internal/Objects")
public final class I_2 {
    private I_2() {
    }

    @Real("equal")
    public static boolean l(Object a, Object b) {
        throw new AssertionError();
    }

    /**
     * Being static, the redirected call keeps its (Object)Object descriptor, and check() looks it
     * up on Preconditions.
     */
    @Real("com/google/android/gms/common/internal/Preconditions#checkNotNull")
    public static Object i(Object reference) {
        throw new AssertionError();
    }
}
