/*
 * Sets a semantics receiver's description to the accessibility description in the held pie chart
 * config; kind 0 and every other kind run the same statement, so the result does not depend on
 * kind.
 */
package app.chart.pie

import core.Unit
import functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import piechart.PieChartConfig
import semantics.Semantics
import semantics.SemanticsPropertyReceiver

class SemanticsLambda(val textCb: PieChartConfig, val kind: Int) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as SemanticsPropertyReceiver
                Semantics.setDescription(p, textCb.accessibility.description)
            }
            else -> {
                val p = p1 as SemanticsPropertyReceiver
                Semantics.setDescription(p, textCb.accessibility.description)
            }
        }
        return Unit.INSTANCE
    }
}
