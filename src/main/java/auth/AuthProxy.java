/*
 * Builds, once at class initialization, the API descriptor named "Auth.PROXY_API".
 * AuthGoogleSignIn reads proxyApi in its own static block, so this class is initialized first.
 */
package auth;

import L3.g_2;

import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.internal.auth.zzbt;

public abstract class AuthProxy {
  public static final i_2 proxyApi;

  // Create and initialize the AuthProxy API object
  static {
    h_2 options = new h_2();
    g_2 clientBuilder = new g_2(8);

    proxyApi = new i_2("Auth.PROXY_API", clientBuilder, options);
    zzbt playProxyApi = new zzbt();
  }
}
