/*
 * Joins c_2 and FinanceScreenScope into one type and adds no members.
 */
package app.finance.contract;

import K7.c_2;

public interface FinanceScreenComponent extends c_2, FinanceScreenScope {
}
