/*
 * Makes FinanceScreenState an N_2 and adds no members of its own.
 */
package app.finance.contract;

import K7.N_2;

public interface FinanceScreenState extends N_2 {
}
