/*
 * Sends every call, whether from Kotlin or from Java with an explicit Composer, into AppTheme with
 * two boolean flags and a content block. The operator invoke and Content are ordinary composables.
 * The three static Java entry points all go through one private wrapper, so a change there reaches
 * all of them at once.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.components.runComposable
import app.ui.theme.AppTheme

/**
 * The app's theme wrapper under the name the first commit's screens call it by: the content in
 * AppTheme (Material 3, light scheme unless asked for dark or the wallpaper's colours). Kotlin
 * callers write DiseaseScaffold(false, false) { } or DiseaseScaffold.Content(withBottomNav = false,
 * withTopNav = false, content = { }); the compiled-form Java callers call it statically as
 * Scaffold, render or show (show is the scaffold's own restart lambda, app.ui.ComposeContentLambda),
 * each with the explicit Composer and changed flags that the Compose compiler adds.
 */
object DiseaseScaffold {
    @Composable
    operator fun invoke(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
        AppTheme(darkTheme, dynamicColor, content)
    }

    /** The two flags are the theme's (dark, dynamic colour), named as the callers name them. */
    @Composable
    fun Content(withBottomNav: Boolean, withTopNav: Boolean, content: @Composable () -> Unit) {
        AppTheme(withBottomNav, withTopNav, content)
    }

    // The wrapper for the Java callers below, which pass the content as a ComposableLambda and
    // call with an explicit Composer.
    private fun compose(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
        // content is called with the composer that is current inside the theme and a changed value
        // of 0, which fits its type of a Function2 taking a Composer and an Int.
        runComposable(composer) { AppTheme(darkTheme, dynamicColor) { content.invoke(currentComposer, 0) } }
    }

    @JvmStatic
    fun Scaffold(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
        compose(darkTheme, dynamicColor, content, composer, changed)

    @JvmStatic
    fun render(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
        compose(darkTheme, dynamicColor, content, composer, changed)

    @JvmStatic
    fun show(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
        compose(darkTheme, dynamicColor, content, composer, changed)
}
