/*
 * Reads of a become EmptySet.INSTANCE; being abstract, the class needs no bodies for Set's
 * methods.
 */
package j7;

import names.Real;

/** Kotlin's EmptySet object. */
@Real("kotlin/collections/EmptySet")
public abstract class y_2 implements java.util.Set {
    @Real("INSTANCE")
    public static y_2 a;
}
