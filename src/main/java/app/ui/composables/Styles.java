package app.ui.composables;

/**
 * Holds three prebuilt style values created once in the static initializer; each pairs a fixed
 * integer key with a tab label or list item content.
 */
public abstract class Styles {
    public static final e0.a_2 primaryStyle;
    public static final e0.a_2 secondaryStyle;
    public static final e0.a_2 tertiaryStyle;

    static {
        // The fixed integer passed with each content is its key, so changing it gives the value a
        // new identity.
        TabLabelContent composableLambda1 = TabLabelContent.FLOCKS_TAB;
        primaryStyle = new e0.a_2(2002525720, composableLambda1, false);
        TabLabelContent composableLambda2 = TabLabelContent.FEEDS_TAB;
        secondaryStyle = new e0.a_2(-1674164351, composableLambda2, false);
        FlockListItems composableLambda3 = FlockListItems.INSTANCE;
        tertiaryStyle = new e0.a_2(531848310, composableLambda3, false);
    }
}
