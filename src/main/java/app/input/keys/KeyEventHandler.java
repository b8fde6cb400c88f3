/*
 * Adds press and release callbacks, each returning a boolean, to m_2.
 */
package app.input.keys;

import android.view.KeyEvent;
import G0.m_2;

public interface KeyEventHandler extends m_2 {
    boolean onKeyPressed(KeyEvent event);

    boolean onKeyReleased(KeyEvent event);
}
