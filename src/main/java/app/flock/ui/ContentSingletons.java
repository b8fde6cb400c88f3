/*
 * Holds one shared ComposableLambdaImpl, built at class load with a fixed key and false as the
 * tracked flag, that wraps NavTabLambda.INSTANCE's more-icon lambda.
 */
package app.flock.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentSingletons {
    public static final ComposableLambdaImpl composableLambda7 = new ComposableLambdaImpl(-445761859, false, NavTabLambda.INSTANCE.getMoreIcon());
}
