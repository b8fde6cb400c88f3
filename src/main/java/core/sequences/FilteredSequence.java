/*
 * Holds a source sequence, a boolean flag and a predicate. Iteration builds a FilteredIterator
 * from this whole object, which can read the public fields.
 */
package core.sequences;

import java.util.Iterator;

import app.callbacks.ValueCallback;

public final class FilteredSequence implements Sequence {
    public final Sequence source;
    public final boolean keepWhen;
    /**
     * Stored as Object although the constructor takes a ValueCallback, so readers must cast it
     * back.
     */
    public final Object predicate;

    public FilteredSequence(Sequence source, boolean keepWhen, ValueCallback predicate) {
        super();
        this.source = source;
        this.keepWhen = keepWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
