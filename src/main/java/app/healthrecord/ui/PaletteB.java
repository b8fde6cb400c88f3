/*
 * Exposes the health records title lambda as a static field under the PaletteB name.
 */
package app.healthrecord.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The health records list's top-bar title (ComposableScreens kind 1, whose back arrow is kind 0):
 * the one "Health Records" title lambda of HealthRecordsTitleLambdas.
 */
public abstract class PaletteB {
   public static final ComposableLambda topBarTitle = HealthRecordsTitleLambdas.healthRecordsTitleLambda;
}
