package app.addevent;

/**
 * Holds one composable lambda made once, when the class loads, around SaveButtonContent.INSTANCE.
 */
public abstract class ComposableHolder {
    public static final e0.a_2 composableLambda;

    static {
        SaveButtonContent saveButtonContent = SaveButtonContent.INSTANCE;
        composableLambda = new e0.a_2(-1034300374, saveButtonContent, false);
    }
}
