/*
 * Adapts a click action into a Function0 that always yields Unit.
 */
package app.eggs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered click handler of a clickable card (kind 9: the flock details' egg count card,
 * FlockCardContent): a click runs the card's onClick.
 */
public final class SetPreferences implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public SetPreferences(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        // Unit is returned whatever onClick returned, so callers get no result from the wrapped
        // action.
        return Unit.INSTANCE;
    }
}
