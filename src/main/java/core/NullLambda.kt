/*
 * A no-argument function object that always returns null.
 */
package core

object NullLambda : () -> Any? {
    override fun invoke(): Any? = null
}
