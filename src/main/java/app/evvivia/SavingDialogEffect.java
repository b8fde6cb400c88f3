/*
 * Coroutine block that checks the captured UI state on each run and, for a ShowSnackBar, starts a
 * SnackbarEffectRunner in the captured scope. Each call to invoke goes through create, which
 * copies the captured values into a fresh instance with the new continuation, and then runs
 * invokeSuspend on that copy.
 */
package app.evvivia;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches the snackbar effect when the action is a snackbar request.
 */
public final class SavingDialogEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final EggProductionUiState $action;
	/**
	 * Holds the CoroutineScope the runner is launched in, despite its name.
	 */
	public final CoroutineScope $navigator;
	/**
	 * Holds the SnackbarHostState that is handed to the runner.
	 */
	public final SnackbarHostState $scope;
	public final Function1 $sink;

	/**
	 * The scope argument is stored in $navigator and the navigator argument in $scope. Because
	 * create passes the fields back in that same order, each field keeps its role across copies.
	 */
	public SavingDialogEffect(EggProductionUiState action, CoroutineScope scope, SnackbarHostState navigator, Function1 sink, Continuation completion) {
		super(2, completion);
		this.$action = action;
		this.$navigator = scope;
		this.$scope = navigator;
		this.$sink = sink;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SavingDialogEffect(this.$action, this.$navigator, this.$scope, this.$sink, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((SavingDialogEffect) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		n7.a_2 suspended = n7.a_2.COROUTINE_SUSPENDED;

		f8.i_2.p(result);
		// For any other state nothing is launched, and the block finishes at once.
		if ($action instanceof ShowSnackBar) {
			SnackbarHostState hostState = $scope;
			EggProductionUiState action = $action;
			Function1 sink = $sink;
			SnackbarEffectRunner runner = new SnackbarEffectRunner(hostState, action, sink);
			// Starts the runner in $navigator with the default context and start.
			BuildersKt.launch(
				$navigator,
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				(s, c) -> runner.run(c)
			);
		}

		// launch does not wait for the runner, so this returns right after starting it.
		Object unit = i7.s_2.a;
		return unit;
	}
}
