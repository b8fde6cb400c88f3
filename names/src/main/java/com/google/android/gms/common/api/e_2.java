package com.google.android.gms.common.api;

import names.Real;

/** Play services' Api.ApiOptions. */
@Real("com/google/android/gms/common/api/Api$ApiOptions")
public interface e_2 extends Api.ApiOptions {
}
