/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, which no
 * registry serves here): the entry point to a small in-memory document store (MemoryStore) that
 * keeps every document of this process. Only the members that the app calls.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final MemoryStore store;

    private FirebaseFirestore(MemoryStore store) {
        this.store = store;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(MemoryStore.INSTANCE);
        }
        return instance;
    }

    /** The collection at a slash-separated path with an odd number of segments. */
    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(Paths.collection(Paths.parse(collectionPath)), this);
    }

    /**
     * Runs updateFunction with a transaction whose writes all land at once when the function
     * returns, or none when it throws. The store is held for the whole run, so nothing else
     * changes it in between.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        synchronized (store) {
            Transaction transaction = new Transaction();
            try {
                // The function runs once, on the calling thread, before runTransaction returns;
                // the library runs it on a background thread and may retry it.
                TResult result = updateFunction.apply(transaction);
                store.commit(transaction.writes);
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
