/*
 * Function object with no arguments that returns null on every call.
 */
package app.functions

object NullInvoker : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
