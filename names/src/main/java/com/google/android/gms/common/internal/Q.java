package com.google.android.gms.common.internal;

import names.Real;

/** Play services' zzt (the marker interface of connections bound directly). */
@Real("com/google/android/gms/common/internal/zzt")
public interface Q {
}
