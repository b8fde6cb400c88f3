/*
 * An abstract composer type on W.p that reports whether composition is currently skipping.
 */
package runtime;

import names.Real;

/** Compose's ComposerImpl, under W.p's member names. */
@Real("androidx/compose/runtime/ComposerImpl")
public abstract class ComposerImpl extends W.p {
    @Real("getSkipping")
    public abstract boolean isSkipping();
}
