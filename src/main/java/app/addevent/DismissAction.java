package app.addevent;

/**
 * Stateless action with one shared instance, which ActionInvoker kind 3 sends: closes the new disease
 * sheet.
 */
public final class DismissAction extends Action {
    public static final DismissAction INSTANCE = new DismissAction();
}
