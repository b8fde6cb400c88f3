/*
 * Accepts the header state as Object and casts it to FlockDetailUiState before calling
 * FlockDetailHeader; any other type throws ClassCastException.
 */
package app.ui.header;

import androidx.compose.runtime.Composer;

import app.flock.ui.FlockDetailUiState;

/**
 * The flock details' header for compiled-form code that calls it with an explicit Composer
 * (ComposeScreenLambda kind 5, whose state is the flock's FlockDetailUiState): FlockDetailHeader.
 */
public final class DetailHeaders {
    private DetailHeaders() {
    }

    public static void DetailHeader(Object state, Composer composer, int changed) {
        FlockDetailHeaderKt.FlockDetailHeader((FlockDetailUiState) state, composer, changed);
    }
}
