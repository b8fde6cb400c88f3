package app.ui.composables2

import androidx.compose.runtime.MutableState

/**
 * ValueSetter for a state that the compiled-form screens hold as MutableState<*> (ComposeScreenLambda
 * kinds 1 and 4 read it back from an untyped slot): the same setter, the state taken as it is.
 */
@Suppress("UNCHECKED_CAST")
fun ValueSetter(state: MutableState<*>, kind: Int): ValueSetter = ValueSetter(state as MutableState<Any?>, kind)
