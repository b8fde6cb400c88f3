/*
 * Forwards every Compose call to one app.ui.screen.ScreenContentLambda built from the same back
 * action and kind. That makes this class a Function2 wrapper with no drawing of its own.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A form's top bar with the back arrow, under the name the compiled-form scaffolds use
 * (ScreenContentLambda kind 10, the create farm form: kind 3, the "Create Farm" bar): the bar that
 * app.ui.screen.ScreenContentLambda draws for the same kind, wired to the same back action.
 */
public final class BackTopBarLambda implements Function2 {
    public final Function0 onBack;
    public final int kind;
    /**
     * Built once in the constructor, so each call reuses the same bar instance.
     */
    private final app.ui.screen.ScreenContentLambda bar;

    public BackTopBarLambda(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
        this.bar = new app.ui.screen.ScreenContentLambda(onBack, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both the composer and the changed flags pass through untouched.
        return this.bar.invoke(composer, changed);
    }
}
