/*
 * Each field copies a reference from PreferenceLambdas when the class initialises, so it holds
 * whatever lambda that field held at that moment. It is abstract with only static members, so it
 * is never instantiated.
 */
package app.preferences;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The preferences form's field labels and save-button content under the names that the
 * compiled-form form (ComposeScreenLambda kind 3) uses: PreferenceLambdas' lambdas, in InputHandler's
 * field order (0 weight unit, 1 tray size, 2 egg weight, 3 currency).
 */
public abstract class EditPreferencesSingletons {
    /**
     * A one-time alias; changing PreferenceLambdas afterwards does not change this field.
     */
    public static final ComposableLambda primaryTextLabel = PreferenceLambdas.weightUnitLambda;
    public static final ComposableLambda primaryNumberLabel = PreferenceLambdas.traySizeLambda;
    public static final ComposableLambda secondaryNumberLabel = PreferenceLambdas.eggWeightLambda;
    public static final ComposableLambda secondaryTextLabel = PreferenceLambdas.currencyLambda;
    /**
     * The save-button content uses the default lambda, outside the four field slots.
     */
    public static final ComposableLambda saveButtonLabel = PreferenceLambdas.defaultLambda;
}
