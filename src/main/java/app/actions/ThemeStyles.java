/*
 * Holds three shared composable lambdas, one each for login, main and settings styling. Each wraps
 * a StyleLambdas constant under its own fixed key and is built once when the class initializes.
 */
package app.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeStyles {
    public static final ComposableLambda LOGIN_STYLE;
    public static final ComposableLambda MAIN_STYLE;
    public static final ComposableLambda SETTINGS_STYLE;
    static {
        StyleLambdas loginLambda = StyleLambdas.LOGIN;
        // The false argument turns tracking off; the wrapped block is a final constant that these
        // fields never swap out.
        LOGIN_STYLE = new ComposableLambdaImpl(-1863076088, false, loginLambda);
        StyleLambdas mainLambda = StyleLambdas.MAIN;
        MAIN_STYLE = new ComposableLambdaImpl(-193686240, false, mainLambda);
        StyleLambdas settingsLambda = StyleLambdas.SETTINGS;
        SETTINGS_STYLE = new ComposableLambdaImpl(1908061513, false, settingsLambda);
    }
}
