package M4;

import names.Real;

/** Firestore's QuerySnapshot. */
@Real("com/google/firebase/firestore/QuerySnapshot")
public abstract class B_2 {
    /** The real list holds DocumentSnapshots (i_2 here). */
    @Real("getDocuments")
    public abstract java.util.List<i_2> getDocuments();
}
