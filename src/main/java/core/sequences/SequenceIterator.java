/*
 * Maps a TransformedSequence lazily. Each next() pulls one element from the source iterator and
 * passes it through the parent's transformer. remove() is unsupported.
 */
package core.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterator implements Iterator, KMappedMarker {
    public final TransformedSequence parent;
    public final Iterator iterator;

    public SequenceIterator(TransformedSequence parent) {
        super();
        this.parent = parent;
        // The source iterator is obtained once here, so this iterator makes a single pass over the
        // source.
        this.iterator = parent.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // The transformer runs only when an element is requested, once per next() call.
        return this.parent.transformer.invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
