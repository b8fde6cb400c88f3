/*
 * Three entry points take untyped arguments, cast them to the view and input types they expect,
 * and either return a result or change the receiver's state: one adds a listener, one asks the
 * platform FocusFinder for the next view in a direction, and one turns a key event into a text
 * commit or an editing command. A wrong argument type fails at its cast with ClassCastException.
 * The object keeps no state of its own; everything read or written lives on the receiver.
 */
package app.ui.composables

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import I.w0_2
import I.x0_2

/**
 * Kinds 3 to 5 of FeedActionDispatcher: pieces of the Compose view's own focus, key input and
 * apply-listener handling (AndroidComposeView internals), moved here unchanged from the dispatcher.
 */
object FeedActionDispatcherViewInternals {
    /**
     * Adds p1 to the receiver's G0_3 only when G0_3.i returns false for it.
     */
    fun registerEndApplyListener(receiver: Any?, p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listener = p1 as () -> Unit
        val listeners = (receiver as H0.y_2).G0_3
        if (!listeners.i(listener)) {
            listeners.b(listener)
        }
    }

    /**
     * Direction values 7 and 8 under n0.b_2.a skip the search and return false; any other
     * direction is converted by n0.d_2.J, which throws IllegalStateException when it gives null.
     */
    fun moveFocusInChildren(receiver: Any?, p1: Any?): Boolean {
        val direction = (p1 as n0.b_2).a
        val view = receiver as H0.y_2
        var moved = false
        if (!n0.b_2.a(direction, 7) && !n0.b_2.a(direction, 8)) {
            val number = n0.d_2.J(direction) ?: throw IllegalStateException("Invalid focus direction")
            val androidDirection = number.toInt()
            val focusedRect = view.r()
            val rect = if (focusedRect != null) p0.I_2.B(focusedRect) else null
            val finder = FocusFinder.getInstance()
            // With a rect built by p0.I_2.B from view.r(), the search starts from that rect;
            // without one it starts from the view's focused child.
            val next = if (rect == null) {
                finder.findNextFocus(view, view.findFocus(), androidDirection)
            } else {
                finder.findNextFocusFromRect(view, rect, androidDirection)
            }
            // moved stays false when FocusFinder finds nothing; otherwise n0.d_2.E decides it.
            if (next != null) {
                moved = n0.d_2.E(next, androidDirection, rect)
            }
        }
        return moved
    }

    /**
     * A printable key-down becomes a one-code-point commit; any other event that passes i.a_2.m is
     * mapped by input.j.b to a command number, where 0 means no command and returns false.
     */
    fun processKeyInput(receiver: Any?, p1: Any?): Boolean {
        val keyEvent = (p1 as y0.b_2).a
        val input = receiver as x0_2
        val action = keyEvent.action
        var handled = true
        val commitCommand: V0.a_2?
        if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
            val deadKeys = input.i
            val unicodeChar = keyEvent.unicodeChar
            val codePoint: Int?
            // A character with the combining-accent bit is a dead key that combines with the next key.
            if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                // The accent is kept with the combining bit masked off and nothing is committed
                // for this key; the next printable key reads and clears it.
                deadKeys.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                codePoint = null
            } else {
                val deadChar = deadKeys.a
                if (deadChar != null) {
                    deadKeys.a = null
                    // getDeadChar returns 0 when the pair has no composed form, and the plain
                    // character is then committed alone, so the stored accent is dropped.
                    val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                    codePoint = if (combined == 0) unicodeChar else combined
                } else {
                    codePoint = unicodeChar
                }
            }
            commitCommand = if (codePoint != null) {
                V0.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
            } else {
                null
            }
        } else {
            commitCommand = null
        }
        val selectionState = input.f
        val editable = input.d
        var result = false
        if (commitCommand != null) {
            if (editable) {
                input.a(i.a_2.q(commitCommand))
                selectionState.a = null
            } else {
                // On a non-editable input a printable key returns false.
                handled = false
            }
            result = handled
        } else if (i.a_2.m(y0.c_2.G(keyEvent), 2)) {
            val command = input.j.b(keyEvent)
            if (command != 0) {
                var editsText = true
                // Commands 1 to 17 and 26 to 43 run even when input.d is false; 18 to 25 and 44 to
                // 48 run only when it is true; any other nonzero number throws
                // NullPointerException.
                when (command) {
                    in 1..17, in 26..43 -> editsText = false
                    in 18..25, in 44..48 -> {}
                    else -> throw NullPointerException()
                }
                if (!editsText || editable) {
                    // consumed starts true and goes to w0_2; its value after execute runs is the
                    // method's result.
                    val consumed = Ref.BooleanRef()
                    consumed.element = true
                    val execute = w0_2(command, input, consumed)
                    val layout = input.a.d()
                    val value = input.c
                    val mapping = input.g
                    val selection = M.K_2(value, mapping, layout, selectionState)
                    execute.invoke(selection)
                    // input.k receives a new value only when the selection's f or g differs from
                    // the value's b or a, so a command that changes neither pushes no update.
                    if (!P0.L_2.a(selection.f, value.b) || selection.g != value.a) {
                        val range = selection.f
                        val newValue = V0.z_2.a(value, selection.g, range, 4)
                        input.k.invoke(newValue)
                    }
                    // undo.f is set after every command that runs, whether or not the value
                    // changed.
                    val undo = input.h
                    if (undo != null) {
                        undo.f = true
                    }
                    result = consumed.element
                }
            }
        }
        return result
    }
}
