/*
 * Builds, once at class initialization, two ComposableLambdaImpl holders: one wraps the shared
 * EvviViaContent instance and one wraps the shared HealthEventsViewModel instance, each under its
 * own fixed key.
 */
package app.evvivia;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {

    public static final ComposableLambdaImpl evviViaLambda;
		public static final ComposableLambdaImpl savingLambda;

    static {
		EvviViaContent evviViaContent = EvviViaContent.INSTANCE;
		
        evviViaLambda = new ComposableLambdaImpl(-1890869838, false, evviViaContent);
				
				HealthEventsViewModel savingDialog = HealthEventsViewModel.INSTANCE;
				
				savingLambda = new ComposableLambdaImpl(-1923453741, false, savingDialog);
    }
}
