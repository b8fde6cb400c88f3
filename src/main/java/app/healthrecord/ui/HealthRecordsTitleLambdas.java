/*
 * Creates the untracked ComposableLambdaImpl with key -547953081 at class load; its body is
 * HealthRecordsTitleContent.instance.
 */
package app.healthrecord.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HealthRecordsTitleLambdas {
   public static final ComposableLambdaImpl healthRecordsTitleLambda = new ComposableLambdaImpl(-547953081, false, HealthRecordsTitleContent.instance);
}
