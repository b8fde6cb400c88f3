/*
 * Holds five static a_2 instances. Each is built from a fixed int, one composable function and
 * false. Two use FinanceReportComposable instances and three use ReportTabContent values.
 */
package app.finance;

import app.collect.persistent.a_2;

public abstract class ReportTabs {
    public static final a_2 tabSummary = new a_2(-1701634346, FinanceReportComposable.CONTENT, false);
    public static final a_2 tabIncome = new a_2(-640646791, ReportTabContent.EXPORT_BUTTON, false);
    public static final a_2 tabExpenses = new a_2(78717636, ReportTabContent.EXPENSE_TAB, false);
    public static final a_2 tabProfit = new a_2(-1347428051, ReportTabContent.SALES_TAB, false);
    public static final a_2 tabDetails = new a_2(-233073433, FinanceReportComposable.PLACEHOLDER, false);

}
