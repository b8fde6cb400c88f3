/*
 * A read-only state binding whose current value is returned as an untyped Object.
 */
package runtime;

import names.Real;

/** Compose's State. */
@Real("androidx/compose/runtime/State")
public interface SnapshotState {
    @Real("getValue")
    Object getValue();
}
