package app.zenverix

internal class ShowSnackBarLambda(
    private val effect: Effect,
    private val snackbarHost: T.b4_2,
    private val onShown: (Action) -> Unit
) {
    /**
     * Effects other than ShowSnackBar are ignored; OnSnackBarShown is sent only after the snackbar
     * call returns.
     */
    suspend operator fun invoke() {
        if (effect is ShowSnackBar) {
            snackbarHost.b(message = effect.message, withDismissAction = true)
            onShown(OnSnackBarShown)
        }
    }
}
