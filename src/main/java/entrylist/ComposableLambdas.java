/*
 * Re-exports the other package's Add-icon lambda, so both lists share one instance.
 */
package entrylist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The same Add icon content as entries.ComposableLambdas.fabContent. */
public abstract class ComposableLambdas {

    public static final ComposableLambdaImpl fabContent = entries.ComposableLambdas.fabContent;
}
