package i4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import names.Real;

/** Firebase's Blocking executor qualifier (same targets; class retention like the real one). */
@Real("com/google/firebase/annotations/concurrent/Blocking")
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface b_2 {
}
