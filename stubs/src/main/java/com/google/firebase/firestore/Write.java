/*
 * Part of the Firestore stand-in (no real class of this name): one write to one document, its
 * data already in stored form, waiting for MemoryStore.commit.
 */
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

final class Write {
    enum Kind {
        SET,
        UPDATE,
        DELETE
    }

    final Kind kind;
    final String path;
    /** SET: the new fields; UPDATE: dotted field path to new value */
    final Map<String, Object> fields;

    private Write(Kind kind, String path, Map<String, Object> fields) {
        this.kind = kind;
        this.path = path;
        this.fields = fields;
    }

    static Write set(DocumentReference reference, Object data) {
        return new Write(Kind.SET, reference.getPath(), DataMapper.toData(data));
    }

    static Write update(DocumentReference reference, Map<String, Object> data) {
        if (data == null) {
            throw new NullPointerException("Provided update data must not be null.");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : data.entrySet()) {
            fields.put(field.getKey(), DataMapper.toValue(field.getValue(), field.getKey()));
        }
        return new Write(Kind.UPDATE, reference.getPath(), fields);
    }

    static Write delete(DocumentReference reference) {
        return new Write(Kind.DELETE, reference.getPath(), null);
    }
}
