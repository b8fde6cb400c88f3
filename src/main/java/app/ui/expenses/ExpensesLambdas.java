/*
 * Builds the title composable once, when the class loads, and shares that single instance; it
 * holds a TitleTextContent made with the fixed text Expense Categories.
 */
package app.ui.expenses;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthrecord.ui.TitleTextContent;

/**
 * The expense categories screen's top-bar title (ComposableScreens kind 20, with kind 19's back arrow).
 */
public abstract class ExpensesLambdas {
   public static final ComposableLambda topBarTitle = new ComposableLambdaImpl(-1306240745, false, new TitleTextContent("Expense Categories"));
}
