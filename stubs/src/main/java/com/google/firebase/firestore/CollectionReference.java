/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served
 * here): a collection of the in-memory store; a query over all its documents.
 */
package com.google.firebase.firestore;

import java.security.SecureRandom;

public class CollectionReference extends Query {
    private static final String AUTO_ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    /** A new document with a random 20-character id; nothing is written until it is set. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARACTERS.charAt(RANDOM.nextInt(AUTO_ID_CHARACTERS.length())));
        }
        return document(id.toString());
    }

    /** The document at a path relative to this collection. */
    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        return new DocumentReference(Paths.document(Paths.append(collectionPath, documentPath)), firestore);
    }
}
