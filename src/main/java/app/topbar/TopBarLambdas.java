/*
 * Exposes one prebuilt composable title lambda as a static field, for callers that invoke it with
 * their own Composer.
 */
package app.topbar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthrecord.ui.TitleTextContent;

/**
 * The feed types screen's top-bar title (ComposableScreens kind 22, with kind 21's back arrow; settings' pages
 * come in ComposableScreens in their order: diseases 18, expense categories 20, feed types 22, preferences 24,
 * team manager 26).
 */
public abstract class TopBarLambdas {
   /**
    * The lambda is created once at class load with tracking off, which suits a body that only
    * shows fixed text.
    */
   public static final ComposableLambda topBarTitle = new ComposableLambdaImpl(402817603, false, new TitleTextContent("Feed Types"));
}
