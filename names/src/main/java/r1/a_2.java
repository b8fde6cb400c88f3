package r1;

import names.Real;

/** The real Consumer. */
@Real("androidx/core/util/Consumer")
public interface a_2 {
}
