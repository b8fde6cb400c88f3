/*
 * Keeps the add feed consumption screen's title as one composable lambda shared by every use.
 */
package app.zenverix;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthrecord.ui.TitleTextContent;

/**
 * The add feed consumption screen's top-bar title (ScreenComposable kind 8, with kind 7's back arrow).
 */
public abstract class ZenveRixLambdas {
   /**
    * Created when the class loads, with tracking off and the title text fixed.
    */
   public static final ComposableLambda zenveRixLambda = new ComposableLambdaImpl(764204517, false, new TitleTextContent("Add Feed Consumption"));
}
