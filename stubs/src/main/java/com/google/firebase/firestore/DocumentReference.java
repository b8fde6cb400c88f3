/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served
 * here): one document's path in the in-memory store, with the reads and writes the app makes on
 * it. Writes land at once; the Tasks come back complete.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Map;

public class DocumentReference {
    private final String path;
    private final FirebaseFirestore firestore;

    DocumentReference(String path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    public String getId() {
        return Paths.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        return firestore.store.getDocument(this);
    }

    /** Overwrites the document with data: a Map or an object of a class with a no-argument constructor. */
    public Task<Void> set(Object data) {
        return firestore.store.commitOne(Write.set(this, data));
    }

    /** Changes the named fields (dotted paths reach into maps); fails with NOT_FOUND when there is no document. */
    public Task<Void> update(Map<String, Object> data) {
        return firestore.store.commitOne(Write.update(this, data));
    }

    public Task<Void> delete() {
        return firestore.store.commitOne(Write.delete(this));
    }

    /** Calls listener on the main thread now and after every change of the document, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.store.listen(this, listener);
    }

    @Override
    public boolean equals(Object other) {
        // Equality here goes by path alone; the library's equals also requires the same
        // FirebaseFirestore instance.
        return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
