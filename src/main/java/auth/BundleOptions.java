/*
 * Options value that wraps a Bundle and compares by contents: the same size, the same keys and
 * matching values for each key. A shared EMPTY instance covers the case with no options.
 */
package auth;

import android.os.BaseBundle;
import android.os.Bundle;


import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.I_2;

public final class BundleOptions implements e_2 {
  public final Bundle bundle;

  public BundleOptions(Bundle bundle) {
    this.bundle = bundle;
  }

  /** Shared instance backed by an empty bundle. */
  public static final BundleOptions EMPTY = new BundleOptions(new Bundle());

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof BundleOptions)) {
      return false;
    }

    BundleOptions other = (BundleOptions) o;
    Bundle b1 = bundle;
    Bundle b2 = other.bundle;
    boolean result = true;

    // Two null bundles are equal, but one null bundle and one non-null bundle are not.
    if (b1 == null || b2 == null) {
      result = (b1 == b2);
    } else if (b1.size() != b2.size()) {
      result = false;
    } else {
      Set<String> keys = b1.keySet();
      // Since the sizes are already equal, containing every key of the other bundle means both key
      // sets match. For example, a bundle with key a fails here against a bundle with key b.
      if (!keys.containsAll(b2.keySet())) {
        result = false;
      } else {
        // The loop stops at the first key whose two values I_2.l rejects.
        for (String key : keys) {
          if (!I_2.l(b1.get(key), b2.get(key))) {
            result = false;
            break;
          }
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {bundle});
  }
}
