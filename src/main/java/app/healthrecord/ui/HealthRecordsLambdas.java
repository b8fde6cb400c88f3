/*
 * Creates a shared, untracked ComposableLambdaImpl with key 1458468713 once at class load; its
 * body is EditButtonContent.INSTANCE.
 */
package app.healthrecord.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HealthRecordsLambdas {
   public static final ComposableLambda healthRecordsLambda = new ComposableLambdaImpl(1458468713, false, EditButtonContent.INSTANCE);
}
