package app.functions;

import names.Real;

/** Kotlin's Function0, under the name app.functions.ActionCallback. */
@Real("kotlin/jvm/functions/Function0")
public interface ActionCallback extends kotlin.jvm.functions.Function0 {
}
