/*
 * Declares the two DocumentSnapshot calls used here: toObject maps the document onto a class, and
 * getId gives its id.
 */
package M4;

import names.Real;

/** Firestore's DocumentSnapshot. */
@Real("com/google/firebase/firestore/DocumentSnapshot")
public abstract class i_2 {
    @Real("toObject")
    public abstract <T> T toObject(Class<T> type);

    @Real("getId")
    public abstract String getId();
}
