/*
 * Pairs a source sequence with a non-negative count. next() returns a new sequence with the count
 * raised by one and never changes this one. Iteration is delegated to CountedIterator.
 */
package core.sequences;

import java.util.Iterator;

public final class CountedSequence implements Sequence, ResettableSequence {
    public final Sequence source;
    public final int count;

    public CountedSequence(Sequence source, int count) {
        super();
        this.source = source;
        this.count = count;
        // Zero is accepted, and a negative count fails immediately with IllegalArgumentException.
        if(count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence next() {
        // For example, with count Integer.MAX_VALUE, adding 1 gives Integer.MIN_VALUE, so the
        // negative branch is taken.
        int newCount = this.count + 1;
        // On overflow, wrap this sequence instead of adding to the count
        return newCount < 0 ? new CountedSequence(this, 1) : new CountedSequence(this.source, newCount);
    }

    @Override
    public Iterator iterator() {
        return new CountedIterator(this);
    }
}
