package app.addevent;

/**
 * Stateless action with one shared instance, which ActionInvoker kind 2 sends: opens the new disease
 * sheet.
 */
public final class ReloadAction extends Action {
    public static final ReloadAction INSTANCE = new ReloadAction();
}
