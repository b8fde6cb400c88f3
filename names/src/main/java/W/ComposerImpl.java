package W;

import names.Real;

/** Compose's ComposerImpl, under the name W.ComposerImpl (members as W.p). */
@Real("androidx/compose/runtime/ComposerImpl")
public abstract class ComposerImpl extends p {
}
