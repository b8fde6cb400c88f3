/*
 * A stateless singleton sequence that yields no elements. next() returns the same instance, so
 * advancing it never allocates.
 */
package core.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Sequence, ResettableSequence {
    public static final EmptySequence INSTANCE;

    static {
        EmptySequence emptySequence = new EmptySequence();  // inits instance
        INSTANCE = emptySequence;
    }

    @Override
    public Sequence next() {
        return EmptySequence.INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
