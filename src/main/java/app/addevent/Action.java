/*
 * Empty abstract base class extended by the SetExpense, ReloadAction and DismissAction action
 * values.
 */
package app.addevent;

public abstract class Action {
}
