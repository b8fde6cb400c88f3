/*
 * Stand-in for com.google.firebase.firestore.ServerTimestamp (firebase-firestore, not served
 * here): marks a Timestamp or Date property that, written as null, takes the commit's time.
 */
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ServerTimestamp {
}
