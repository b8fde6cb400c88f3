/*
 * Holds one shared composable lambda that draws the text Back. It is created once when the class
 * loads and reused by every back button that refers to it.
 */
package app.farm.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthrecord.ui.TitleTextContent;

/**
 * The label of the text back button (ComposableScreens kind 16: a TextButton that runs the back callback).
 */
public abstract class FarmScreenLambdas {
   public static final ComposableLambda buttonContent = new ComposableLambdaImpl(-2091564315, false, new TitleTextContent("Back"));
}
