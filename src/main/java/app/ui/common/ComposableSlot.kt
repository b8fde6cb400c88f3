package app.ui.common

/**
 * A compiled composable lambda that a Java holder keeps (a ComposableLambdaImpl built with its key,
 * as the compiled-form screens keep their titles and button labels) as the @Composable slot type
 * that a Kotlin caller passes it to: `@Composable () -> Unit` (Function2 after the Compose
 * compiler) or `@Composable RowScope.() -> Unit` (Function3); ComposableLambdaImpl implements both.
 * The cast is unchecked on purpose: a checked `as @Composable RowScope.() -> Unit` asks for a
 * function of arity 3, and ComposableLambdaImpl answers 2 (its first Function interface), so the
 * check would throw.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableSlot(lambda: Any): T = lambda as T
