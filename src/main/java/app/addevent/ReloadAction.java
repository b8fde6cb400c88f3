package app.addevent;

/**
 * Stateless action with one shared instance, which ActionInvoker kind 2 sends.
 */
public final class ReloadAction extends Action {
    public static final ReloadAction INSTANCE = new ReloadAction();
}
