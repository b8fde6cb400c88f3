/*
 * Static holders for three composable lambdas built once when the class initializes, each wrapping
 * a fixed body under its own integer key and created untracked.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DiseaseComposables {

    public static final ComposableLambda diseasesContent;
    public static final ComposableLambda errorContent;
    public static final ComposableLambda loadingContent;

    static {
        // The loading and error lambdas reuse ButtonContentLambdas constants, while
        // diseasesContent wraps the DiseasesScreenContent singleton.
        ButtonContentLambdas buttonContentLambdas = ButtonContentLambdas.ADD_NEW_BUTTON;
        loadingContent = new ComposableLambdaImpl(-967860908, false, buttonContentLambdas);
        ButtonContentLambdas buttonContentLambdas2 = ButtonContentLambdas.SAVE_BUTTON;
        errorContent = new ComposableLambdaImpl(1726208814, false, buttonContentLambdas2);
        diseasesContent = new ComposableLambdaImpl(-2012942882, false, DiseasesScreenContent.INSTANCE);
    }
}
