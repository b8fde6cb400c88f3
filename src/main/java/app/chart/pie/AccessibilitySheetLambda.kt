/*
 * Renders the body of a card as a lazy list of accessibility sheet content built from the held
 * chart data, float list and chart config, or skips the whole group when the change flags and the
 * composer show nothing needs redrawing.
 */
package app.chart.pie

import androidx.compose.runtime.Composer
import core.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.CardScope
import piechart.PieChartConfig
import piechart.PieChartData
import runtime.ComposerImpl
import screens.ComposeRecordScreens
import sheetcontent.AccessibilitySheetContent
import java.util.ArrayList

class AccessibilitySheetLambda(val ctx: PieChartData, val secLst: ArrayList<Float>, val textCb: PieChartConfig) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as CardScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows it
        if ((flags and 81) != 16 || !(composer as ComposerImpl).isSkipping()) {
            ComposeRecordScreens.LazyList(
                null, null, null, false, null, null, null,
                false,
                AccessibilitySheetContent(ctx, secLst, textCb),
                composer, 0, 255
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
        return Unit.INSTANCE
    }
}
