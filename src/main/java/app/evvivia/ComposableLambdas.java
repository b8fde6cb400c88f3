package app.evvivia;

public abstract class ComposableLambdas {

    public static final e0.a_2 evviViaLambda;
		public static final e0.a_2 savingLambda;

    static {
		EvviViaContent evviViaContent = EvviViaContent.INSTANCE;
		
        // The numeric key identifies this lambda across recompositions, so it must stay stable and
        // distinct from the other key.
        evviViaLambda = new e0.a_2(-1890869838, evviViaContent, false);
				
				HealthEventsViewModel savingDialog = HealthEventsViewModel.INSTANCE;
				
				// Uses a different key so the two lambdas are never confused.
				savingLambda = new e0.a_2(-1923453741, savingDialog, false);
    }
}
