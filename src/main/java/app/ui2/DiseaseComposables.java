package app.ui2;

import app.collect.persistent.ComposableLambda;

/**
 * Holds the composable lambdas built once in the static initializer.
 */
public abstract class DiseaseComposables {

    public static final ComposableLambda diseasesContent;
    public static final ComposableLambda errorContent;
    public static final ComposableLambda loadingContent;

    static {
        ButtonContentLambdas buttonContentLambdas = ButtonContentLambdas.ADD_NEW_BUTTON;
        // Each integer is the lambda's group key and must stay unique and stable across
        // recompositions.
        loadingContent = new ComposableLambda(-967860908, buttonContentLambdas, false);
        ButtonContentLambdas buttonContentLambdas2 = ButtonContentLambdas.SAVE_BUTTON;
        errorContent = new ComposableLambda(1726208814, buttonContentLambdas2, false);
        diseasesContent = new ComposableLambda(-2012942882, DiseasesScreenContent.INSTANCE, false);
    }
}
