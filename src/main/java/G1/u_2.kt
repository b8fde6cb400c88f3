/*
 * Forwards a suspend invoke call to the held action and returns its result.
 */
package G1

class u_2(private val action: H_2) { suspend operator fun invoke() = action.invoke() }
