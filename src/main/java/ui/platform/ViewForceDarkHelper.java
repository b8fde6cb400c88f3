/*
 * Shared helper that stops the platform's automatic force-dark from applying to a given view.
 */
package ui.platform;

import android.view.View;

public final class ViewForceDarkHelper {
    public static final ViewForceDarkHelper instance = new ViewForceDarkHelper();

    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
