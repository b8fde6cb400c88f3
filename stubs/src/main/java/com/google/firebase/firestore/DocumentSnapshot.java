/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served
 * here): a document of the in-memory store as it was read.
 */
package com.google.firebase.firestore;

import androidx.annotation.Nullable;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    /** stored fields, unmodifiable; null when there is no document */
    final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return fields != null;
    }

    /** The document as an object of valueType, or null when there is no document. */
    @Nullable
    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : DataMapper.toObject(fields, valueType, reference);
    }
}
