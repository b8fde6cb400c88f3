/*
 * Holds the team manager top bar's title as one static composable lambda, so every composition
 * reuses the same instance.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthrecord.ui.TitleTextContent;

/**
 * The team manager screen's top-bar title (ComposableScreens kind 26, with kind 25's back arrow).
 */
public abstract class ScreenLambdas {
   public static final ComposableLambda topBarTitle = new ComposableLambdaImpl(-589125934, false, new TitleTextContent("Team Manager"));
}
