/*
 * Wraps a no-argument action as a Function0 tagged with an index.
 */
package app.eggs;

import kotlin.jvm.functions.Function0;

/**
 * A click or completion action that runs the action it wraps; index says which screen's action
 * it is (5: the create-farm form's "saved" step, UiActionInvoker kind 13, which goes back once the
 * farm is stored). The wrapped action's result is handed on.
 */
public final class IndexedAction implements Function0 {
    public final Function0 action;
    public final int index;

    public IndexedAction(Function0 action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // invoke ignores index, so every index behaves the same.
        return this.action.invoke();
    }
}
