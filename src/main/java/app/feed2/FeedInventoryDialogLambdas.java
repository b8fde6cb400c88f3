/*
 * Holds one shared composable lambda, dialogLambda, built once at class load around the ADD_ICON
 * instance of FeedInventoryLambdas, which draws the filled add-circle icon.
 */
package app.feed2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeedInventoryDialogLambdas {
    public static final ComposableLambda dialogLambda;

    static {
        FeedInventoryLambdas feedInventoryLambdas = FeedInventoryLambdas.ADD_ICON;
        dialogLambda = new ComposableLambdaImpl(1486172563, false, feedInventoryLambdas);
    }
}
