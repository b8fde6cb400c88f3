package app.evvivia;

import M8.E_2;
import M8.F_2;

import T.b4_2;

import kotlin.jvm.functions.Function2;

/**
 * Launches the snackbar effect when the action is a snackbar request.
 */
public final class SavingDialogEffect extends o7.i_2 implements Function2 {
	/**
	 * Runs the snackbar effect when the action is ShowSnackBar; any other action does nothing and
	 * the coroutine returns Unit.
	 */
	public final EggProductionUiState $action;
	public final R8.e_2 $navigator;
	public final b4_2 $scope;
	public final v7.k_2 $sink;

	public SavingDialogEffect(EggProductionUiState action, R8.e_2 scope, b4_2 navigator, v7.k_2 sink, m7.d_2 completion) {
		super(2, completion);
		this.$action = action;
		// The constructor parameter names scope and navigator are swapped relative to the fields;
		// create passes fields back in this order, so both stay consistent.
		this.$navigator = scope;
		this.$scope = navigator;
		this.$sink = sink;
	}

	@Override
	public final m7.d_2 create(Object value, m7.d_2 completion) {
		// Copies the captured values into a fresh instance bound to the new completion, as each
		// coroutine start needs its own state.
		return new SavingDialogEffect(this.$action, this.$navigator, this.$scope, this.$sink, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((SavingDialogEffect) this.create((E_2) scope, (m7.d_2) completion)).invokeSuspend(i7.s_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		n7.a_2 suspended = n7.a_2.COROUTINE_SUSPENDED;

		// Rethrows if the resumed result holds a failure before any work runs.
		f8.i_2.p(result);
		if ($action instanceof ShowSnackBar) {
			b4_2 hostState = $scope;
			EggProductionUiState action = $action;
			v7.k_2 sink = $sink;
			SnackbarEffectRunner runner = new SnackbarEffectRunner(hostState, action, sink, null);
			// Starts the runner in $navigator with default arguments; the trailing 3 marks the two
			// middle arguments as defaults.
			F_2.z(
				$navigator,
				null,
				0,
				runner,
				3
			);
		}

		Object unit = i7.s_2.a;
		return unit;
	}
}
