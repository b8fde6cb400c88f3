/*
 * Declares one aggregate interface that combines the listed app callback interfaces with Kotlin's
 * Function2 and Function3, NamedCallable and FunctionMarker. One implementing object can then be
 * passed wherever any of those types is expected.
 */
package app.internal.reflect;

import app.functions.ActionCallback;
import app.functions.ChangeCallback;
import app.functions.ClickCallback;
import app.functions.CloseCallback;
import app.functions.DismissCallback;
import app.functions.DragCallback;
import app.functions.LongPressCallback;
import app.functions.MultiArgCallback;
import app.functions.NavigateCallback;
import app.functions.OpenCallback;
import app.functions.RefreshCallback;
import app.functions.ResetCallback;
import app.functions.RetryCallback;
import app.functions.ScrollCallback;
import app.functions.SelectCallback;
import app.functions.StopCallback;
import app.functions.SubmitCallback;
import app.functions.ToggleCallback;
import app.functions.ValueCallback;
import app.lang.FunctionMarker;
import app.ui.events.NamedCallable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adds no members of its own; an implementation has to satisfy every parent's abstract methods
 * together.
 */
public interface ReflectiveCallbacks extends ActionCallback, ValueCallback, ClickCallback, LongPressCallback, DragCallback, ChangeCallback, SelectCallback, ScrollCallback, ToggleCallback, SubmitCallback, RefreshCallback, Function2, DismissCallback, ResetCallback, OpenCallback, CloseCallback, Function3, MultiArgCallback, NavigateCallback, RetryCallback, StopCallback, NamedCallable, FunctionMarker {
}
