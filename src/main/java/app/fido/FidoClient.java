/*
 * Client for the Fido.FIDO2_API service. The API descriptor is built once when the class loads and
 * is shared by every instance, while the constructor hands context, activity, API, options and
 * settings unchanged to its superclass.
 */
package app.fido;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.internal.fido.zzo;

public final class FidoClient extends l_2 {
    public static final i_2 API;

    static {
        h_2 clientKey = new h_2();
        API = new i_2("Fido.FIDO2_API", new zzo(), clientKey);
    }

    public FidoClient(Context context, Activity activity, i_2 api, e_2 options, k_2 settings) {
        super(context, activity, api, options, settings);
    }
}
