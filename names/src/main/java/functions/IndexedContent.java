package functions;

import names.Real;

/** Kotlin's Function4 (a pager's page content: scope, page, composer, changed). */
@Real("kotlin/jvm/functions/Function4")
public interface IndexedContent extends kotlin.jvm.functions.Function4 {
}
