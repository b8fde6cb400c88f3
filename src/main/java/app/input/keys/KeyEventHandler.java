package app.input.keys;

import androidx.compose.ui.node.DelegatableNode;

import android.view.KeyEvent;

/**
 * Handles key presses and releases; the boolean result tells whether the event was consumed.
 */
public interface KeyEventHandler extends DelegatableNode {
    boolean onKeyPressed(KeyEvent event);

    boolean onKeyReleased(KeyEvent event);
}
