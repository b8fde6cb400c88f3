package app.collect.persistent

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda kept in a static holder (app.finance.ReportTabs) under the name the first
 * commit gives it, with its arguments in that order: its group key, its body (a FunctionN class of
 * the compiled-form screens) and whether it is tracked. It is Compose's own ComposableLambdaImpl
 * (composableLambdaInstance), which every call passes on to, so callers use it wherever a
 * composable slot (Function2, Function3, ...) is asked for.
 */
class a_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
