/*
 * Holds one ComposableLambdaImpl, created once at class initialization, that wraps
 * SaveButtonContent.INSTANCE under a fixed numeric key.
 */
package app.addevent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {
    public static final ComposableLambdaImpl composableLambda;

    static {
        SaveButtonContent saveButtonContent = SaveButtonContent.INSTANCE;
        composableLambda = new ComposableLambdaImpl(-1034300374, false, saveButtonContent);
    }
}
