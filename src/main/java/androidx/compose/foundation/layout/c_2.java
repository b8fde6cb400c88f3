/*
 * Static size modifiers: two shared fill elements built once with fraction 1f, plus
 * width-fraction, fixed-height, size and width helpers, each returning a new modifier chained onto
 * the one passed in.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * R8's merged SizeKt statics: its private fill elements (FillWholeMaxHeight b, FillWholeMaxSize c) and its Dp
 * functions, which Java reaches through layout.UiBindings.
 */
public final class c_2 {
    /** SizeKt.FillWholeMaxHeight (Modifier.fillMaxHeight()). */
    public static final FillElement b = (FillElement) SizeKt.fillMaxHeight(Modifier.Companion, 1f);
    /** SizeKt.FillWholeMaxSize (Modifier.fillMaxSize()). */
    public static final FillElement c = (FillElement) SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private c_2() {
    }

    /** SizeKt.fillMaxWidth. */
    public static Modifier c(Modifier modifier, float fraction) {
        // fraction scales the available maximum width, so 1f fills it and 0.5f takes half.
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** SizeKt.height-3ABfNKs. */
    public static Modifier d(Modifier modifier, float height) {
        // The float is the amount in Dp, so 48f asks for a height of 48 dp; the call goes through
        // layout.UiBindings because the Dp-taking SizeKt names are mangled for Java.
        return layout.UiBindings.height(modifier, height);
    }

    /** SizeKt.size-3ABfNKs. */
    public static Modifier l(Modifier modifier, float size) {
        // Sets both the width and the height to the one value.
        return layout.UiBindings.size(modifier, size);
    }

    /** SizeKt.width-3ABfNKs. */
    public static Modifier p(Modifier modifier, float width) {
        return layout.UiBindings.width(modifier, width);
    }
}
