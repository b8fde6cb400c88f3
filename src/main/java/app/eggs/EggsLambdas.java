/*
 * Keeps the egg records title as one static lambda, created when the class loads and shared. The
 * class is abstract, so it cannot be instantiated directly.
 */
package app.eggs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthrecord.ui.TitleTextContent;

/**
 * The egg records list's top-bar title (ComposableScreens kind 28, with kind 27's back arrow).
 */
public abstract class EggsLambdas {
   public static final ComposableLambda topBarTitle = new ComposableLambdaImpl(1137449208, false, new TitleTextContent("Egg Records"));
}
