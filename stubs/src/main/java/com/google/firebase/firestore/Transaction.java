/*
 * Stand-in for com.google.firebase.firestore.Transaction (firebase-firestore, not served here):
 * the reads and the writes that FirebaseFirestore.runTransaction commits together.
 */
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
    /** The work of a transaction; what apply answers becomes the result of runTransaction's Task. */
    public interface Function<TResult> {
        @Nullable
        TResult apply(@NonNull Transaction transaction) throws FirebaseFirestoreException;
    }

    final List<Write> writes = new ArrayList<>();

    Transaction() {
    }

    /** Reads the document as it stands; runTransaction holds the store, so no write comes between. */
    public DocumentSnapshot get(DocumentReference documentRef) {
        // This read is allowed after the transaction's own writes and does not see them; the
        // library refuses any read that follows a write in a transaction.
        return documentRef.get().getResult();
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.add(Write.set(documentRef, data));
        return this;
    }

    public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(Write.update(documentRef, data));
        return this;
    }

    public Transaction delete(DocumentReference documentRef) {
        writes.add(Write.delete(documentRef));
        return this;
    }
}
