package M4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import names.Real;

/** Firestore's ServerTimestamp annotation (same retention and targets). */
@Real("com/google/firebase/firestore/ServerTimestamp")
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface C_2 {
}
