/*
 * Lets a slot class whose invoke receives the composer untyped run ordinary composable content in
 * place. It casts the content to its two-parameter runtime form and calls it with that composer.
 */
@file:JvmName("ComposableBridge")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs source-form composable [content] from a compiled-form body's invoke, with the Composer
 * that the body was handed, and returns Unit as the compiled-form bodies do.
 *
 * The slot bodies that the compiled-form screens pass to rememberComposableLambda must implement
 * Function2 (composer, changed) or Function3 (scope, composer, changed) themselves: a class that
 * implements a @Composable function type instead gets no invoke(Object, Object[, Object]) bridge
 * from this compiler, and the runtime's call through Function2/Function3 ends in
 * AbstractMethodError. The content runs with changed 0 (nothing known to be unchanged), so it is
 * never skipped on the caller's word.
 */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Any?, content: @Composable () -> Unit): Any? {
    (content as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
    // Returns Unit so the caller's invoke yields the value the slot runtime expects from any slot
    // body.
    return Unit
}
