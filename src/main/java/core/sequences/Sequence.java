/*
 * Minimal contract: anything that can supply an Iterator over its elements.
 */
package core.sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
