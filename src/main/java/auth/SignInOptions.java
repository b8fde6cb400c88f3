/*
 * Options value built from an H2.e_2 holder that keeps a boolean and a string. Equality and hash
 * use both fields, and DEFAULT is built from a holder whose first slot is false.
 */
package auth;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.I_2;

import java.util.Arrays;

public final class SignInOptions implements e_2 {
  public final boolean booleanOption;
  public final String stringOption;

  public SignInOptions(H2.e_2 builder) {
    // builder.a must be a non-null Boolean, because the cast unboxes it and a null would throw
    // NullPointerException.
    booleanOption = (Boolean) builder.a;
    stringOption = (String) builder.b;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof SignInOptions)) {
      return false;
    }

    SignInOptions other = (SignInOptions) o;
    return I_2.l(null, null)
        && booleanOption == other.booleanOption
        && I_2.l(stringOption, other.stringOption);
  }

  @Override
  public int hashCode() {
    // The leading null entry adds the same amount to every hash, so only the two fields tell
    // instances apart.
    return Arrays.hashCode(new Object[] {null, booleanOption, stringOption});
  }

  /** Default options, with the boolean option set to false. */
  public static final SignInOptions DEFAULT;

  static {
    H2.e_2 builder = new H2.e_2();
    builder.a = Boolean.FALSE;
    DEFAULT = new SignInOptions(builder);
  }
}
