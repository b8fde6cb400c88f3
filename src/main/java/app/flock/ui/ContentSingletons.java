package app.flock.ui;

/**
 * Single shared wrapper for the more-icon lambda, kept stable across recompositions.
 */
public abstract class ContentSingletons {
    public static final e0.a_2 composableLambda7 = new e0.a_2(-445761859, NavTabLambda.MoreIcon, false);
}
