/*
 * A Sequence that can also hand out a follow-on Sequence through next().
 */
package core.sequences;

public interface ResettableSequence extends Sequence {
    Sequence next();
}
