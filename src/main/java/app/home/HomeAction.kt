/*
 * A function object that registers four composable destinations on a NavGraphBuilder. The home,
 * records and settings routes call TabContent entries with their back stack entry, and the sales
 * route shows SalesAndCustomersPage.
 */
package app.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.Screen
import app.navigation.TabContent
import app.sales.SalesAndCustomersPage

/**
 * A navigation graph builder, merged by R8 into one class; kind 9 is the dashboard's NavHost
 * graph (PoultryScreenContent's kind 6): the home, records, sales and settings tabs.
 */
class HomeAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The argument must be a NavGraphBuilder, as NavHost's builder lambda passes.
        val builder = arg as NavGraphBuilder
        builder.composable(Screen.Home.route) { TabContent.FIRST(it) }
        builder.composable(Screen.Records.route) { TabContent.SECOND(it) }
        builder.composable(Screen.Sales.route) { SalesAndCustomersPage() }
        builder.composable(Screen.Settings.route) { TabContent.THIRD(it) }
    }
}
