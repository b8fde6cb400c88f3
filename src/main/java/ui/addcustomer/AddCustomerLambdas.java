/*
 * Holds the add-customer top bar's title as a static composable lambda, built once around
 * TitleTextContent with a fixed group key and shared by every composition.
 */
package ui.addcustomer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthrecord.ui.TitleTextContent;

/**
 * The add-customer screen's top-bar title (ComposableScreens kind 7, with kind 6's back arrow).
 */
public abstract class AddCustomerLambdas {
   public static final ComposableLambda topBarTitle = new ComposableLambdaImpl(1718530271, false, new TitleTextContent("Add Customer"));
}
