/*
 * A base state that keeps the flock's hex id in a public final field so Java code can read it
 * directly.
 */
package app.feed4;

/**
 * The feed consumption records' state under the name that the compiled-form Java callers use
 * (UiActionInvoker kind 15 reads the flock's id for the add button, ComposableBlockLambda kind 18
 * restarts the list with it): FeedConsumptionRecordsScreenUIState extends it, and the flock's id
 * it was built with is kept here for those field reads.
 */
public abstract class FeedConsumptionUiState {
    /**
     * Fixed at construction; nothing here checks it for null.
     */
    public final String flockHexId;

    protected FeedConsumptionUiState(String flockHexId) {
        this.flockHexId = flockHexId;
    }
}
