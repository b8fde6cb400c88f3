/*
 * Builds one shared content lambda around SingletonContent's instance once, at class load.
 */
package app.ui.composables;

public abstract class ComposableSingletons {
    public static final e0.a_2 contentLambda;

    static {
        SingletonContent singletonContent = SingletonContent.instance;
        contentLambda = new e0.a_2(1797679261, singletonContent, false);
    }
}
