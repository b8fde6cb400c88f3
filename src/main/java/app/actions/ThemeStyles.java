package app.actions;

import app.collect.persistent.ComposableLambda;

/**
 * Three style lambdas built once at class load. Each integer is that lambda's composition key and
 * must stay fixed and distinct.
 */
public abstract class ThemeStyles {
    public static final ComposableLambda LOGIN_STYLE;
    public static final ComposableLambda MAIN_STYLE;
    public static final ComposableLambda SETTINGS_STYLE;
    static {
        StyleLambdas loginLambda = StyleLambdas.LOGIN;
        LOGIN_STYLE = new ComposableLambda(-1863076088, loginLambda, false);
        StyleLambdas mainLambda = StyleLambdas.MAIN;
        MAIN_STYLE = new ComposableLambda(-193686240, mainLambda, false);
        StyleLambdas settingsLambda = StyleLambdas.SETTINGS;
        SETTINGS_STYLE = new ComposableLambda(1908061513, settingsLambda, false);
    }
}
