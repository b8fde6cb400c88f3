/*
 * Composable body that builds the sheet's outer modifier, emits the chart content inside it, and
 * draws the bottom sheet layout while the visibility state holds true. The composer and the
 * changed flags arrive as the two untyped parameters. The modal path feeds the scrim colour and an
 * ActionLambda built from onDismiss, visibleState and sheetState into its modifier chain. The
 * non-modal path only attaches semantics. The same listState and footerItems reach both the chart
 * content and the sheet body.
 */
package app.chart.pie

import W.W_2
import app.ui.compose2.ActionLambda
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.SheetConfig
import model.SheetListModel
import p0.I_2
import p0.s_2
import sheet.BottomSheetLayout
import java.util.ArrayList

class SheetContent(
    @JvmField val sheetConfig: SheetConfig,
    @JvmField val modifier: Modifier,
    @JvmField val onDismiss: R8.e_2,
    @JvmField val visibleState: W_2<*>,
    @JvmField val sheetState: ModalBottomSheetState,
    @JvmField val items: ArrayList<*>,
    @JvmField val onAction: v7.k_2,
    @JvmField val listState: SheetListModel,
    @JvmField val titleState: W_2<*>,
    @JvmField val headerItems: ArrayList<*>,
    @JvmField val footerItems: ArrayList<*>
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Unchanged inputs: the group can be skipped
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both branches start from the same layout call on modifier and attach SheetSemantics,
            // tagged 0 when modal and 1 otherwise.
            val sheetModifier = if (sheetConfig.isModal) {
                val baseModifier = androidx.compose.foundation.layout.a_2.d(modifier)
                val innerModifier = N0.m_2.a(
                    androidx.compose.foundation.a_2.a(baseModifier, sheetConfig.scrimColor, I_2.a),
                    false,
                    SheetSemantics(sheetConfig, 0)
                )
                // Only the modal chain receives the ActionLambda, so onDismiss, visibleState and
                // sheetState are wired in only for modal sheets.
                androidx.compose.foundation.a_2.d(
                    innerModifier,
                    false,
                    null,
                    ActionLambda(onDismiss, visibleState, sheetState, 8),
                    7
                )
            } else {
                // A non-modal sheet gets neither the scrim colour nor the ActionLambda.
                N0.m_2.a(androidx.compose.foundation.layout.a_2.d(modifier), false, SheetSemantics(sheetConfig, 1))
            }

            // The chart content is emitted on every recomposition that is not skipped, whatever
            // visibleState holds. It receives the items, the header and footer lists, onAction,
            // and the list and title states.
            z.e_2.a(
                sheetModifier,
                null,
                false,
                e0.b_2.b(
                    composer,
                    415986719,
                    PieChartComposable(sheetConfig, items, onAction, listState, titleState, headerItems, footerItems)
                ),
                composer,
                3072
            )

            // The bottom sheet is only emitted while the visibility state holds true
            if (visibleState.value as Boolean) {
                // The theme's label and detail go to the sheet layout. The body itself only gets
                // listState, footerItems and the config.
                val currentTheme = sheetConfig.theme
                BottomSheetLayout.render(
                    e0.b_2.b(composer, -1674209073, BottomSheetBody(listState, footerItems, sheetConfig)),
                    androidx.compose.foundation.layout.c_2.c,
                    s_2.d,
                    currentTheme.label,
                    currentTheme.detail,
                    sheetState,
                    composer,
                    262582
                )
            }
        }
        return Unit
    }
}
