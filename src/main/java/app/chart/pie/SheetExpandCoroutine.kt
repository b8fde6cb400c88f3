/*
 * Animates a modal bottom sheet toward an anchor chosen from its current value and the anchors it
 * has. invoke builds a fresh instance through create and runs it. invokeSuspend is a two-state
 * machine on label: the first run picks the target and starts the animation, and a resumption only
 * checks the result.
 */
package app.chart.pie

import androidx.compose.material.ModalBottomSheetState
import bottomsheet.Anchors
import bottomsheet.DraggableState
import bottomsheet.SheetValue
import bottomsheet.SheetValueMappings
import continuations.Continuation
import core.Unit
import coroutinemarkers.SuspendMarker
import coroutinescope.CoroutineScope
import kotlin.jvm.functions.Function2
import app.ui.screens.ResultUtils
import runtime.FloatState
import runtime.SnapshotState
import sheetanimation.SheetAnimations
import suspendlambdas.SuspendBlock

class SheetExpandCoroutine(val sheetState: ModalBottomSheetState, d: Continuation) : SuspendBlock(2, d),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 once the animation has been started; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(obj: Any?, d: Continuation): Continuation {
        return SheetExpandCoroutine(sheetState, d)
    }

    override fun invoke(obj: Any?, d: Any?): Any? {
        return (create(obj as CoroutineScope, d as Continuation)
                as SheetExpandCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val art = SuspendMarker.COROUTINE_SUSPENDED
        val current = label
        val done = Unit.INSTANCE
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            // Set before animateTo so that, if the animation suspends, resuming this object enters
            // the label 1 branch instead of starting over.
            label = 1
            val draggable: DraggableState = sheetState.a
            val anchors: Anchors = draggable.getAnchors()
            var target = SheetValue.Expanded
            val hasExpanded = (anchors.anchorMap as Map<*, *>).containsKey(target)
            val value = (draggable.currentValue as SnapshotState).getValue() as SheetValue
            // Pick the target anchor from the current value and the anchors that exist
            when (SheetValueMappings.cases[value.ordinal]) {
                1 -> {
                    val halfAnchors: Anchors = draggable.getAnchors()
                    val halfExpanded = SheetValue.HalfExpanded
                    if ((halfAnchors.anchorMap as Map<*, *>).containsKey(halfExpanded)) {
                        target = halfExpanded
                    }
                }
                else -> {
                    if (!hasExpanded) {
                        target = SheetValue.Hidden
                    }
                }
            }
            var res = SheetAnimations.animateTo(draggable, target, (draggable.lastVelocity as FloatState).getFloatValue(), this)
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other result
            // is replaced by Unit.
            if (res !== art) {
                res = done
            }
            if ((if (res !== art) done else res) === art) {
                return art
            }
        }
        return done
    }
}
