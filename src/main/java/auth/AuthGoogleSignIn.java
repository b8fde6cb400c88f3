package auth;

import L3.g_2;

import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;

public abstract class AuthGoogleSignIn {

  public static final i_2 googleSignInApi;

  static {
    h_2 options = new h_2();
    g_2 clientBuilder = new g_2(7);
    // Reading the proxy API makes sure AuthProxy is initialized first.
    i_2 proxyApi = AuthProxy.proxyApi;
    googleSignInApi = new i_2("Auth.GOOGLE_SIGN_IN_API", clientBuilder, options);
  }
}
