/*
 * Runs the stored callback on every tap, whatever the kind.
 */
package app.components

/**
 * A click handler merged by R8 from many screens' remembered click lambdas; [kind] says which one.
 * Kind 20 (the flock addition card of PoultryScreenContent's kind 10) passes the click on to the
 * callback it was built with.
 */
class ClickAction(val callback: Any?, val kind: Int) : () -> Unit {
    /**
     * The kind is never read. callback must be a no-argument function, or the tap fails with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as () -> Unit).invoke()
    }
}
