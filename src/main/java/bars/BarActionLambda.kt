package bars

import app.ui.screen.ScreenContentLambda

/**
 * The name under which app.sales.SaleListContent builds its scaffolds' bars: the first commit's
 * app.ui.screen.ScreenContentLambda with the same kinds (6 the feed consumption list's top bar; the
 * report screens' top bars with the back arrow, 11 egg production, 14 finance, 17 health records,
 * 20 weight, and their Export Excel bottom bars, 12, 15, 18 and 21).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun BarActionLambda(action: () -> Any?, kind: Int): ScreenContentLambda = ScreenContentLambda(action as () -> Unit, kind)
