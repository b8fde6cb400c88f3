/*
 * Builds three ComposableLambdaImpl values once, at class initialization, and keeps them in static
 * fields so every use shares the same instances.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Styles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl tertiaryStyle;

    static {
        // The two TabLabelContent wrappers are built with 0 and 1. Each impl gets its own fixed
        // int key and false as its second argument.
        TabLabelContent composableLambda1 = new TabLabelContent(0);
        primaryStyle = new ComposableLambdaImpl(2002525720, false, composableLambda1);
        TabLabelContent composableLambda2 = new TabLabelContent(1);
        secondaryStyle = new ComposableLambdaImpl(-1674164351, false, composableLambda2);
        // Wraps the shared FlockListItems instance rather than a new object.
        FlockListItems composableLambda3 = FlockListItems.INSTANCE;
        tertiaryStyle = new ComposableLambdaImpl(531848310, false, composableLambda3);
    }
}
