/*
 * Part of the Firestore stand-in (no real class of this name): slash-separated resource paths,
 * checked as firebase-firestore checks them.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

final class Paths {
    private Paths() {
    }

    static List<String> parse(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    static String collection(List<String> segments) {
        String path = String.join("/", segments);
        if (segments.size() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd"
                    + " number of segments, but " + path + " has " + segments.size());
        }
        return path;
    }

    static String document(List<String> segments) {
        String path = String.join("/", segments);
        if (segments.isEmpty() || segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even"
                    + " number of segments, but " + path + " has " + segments.size());
        }
        return path;
    }

    static List<String> append(String path, String relative) {
        List<String> segments = parse(path);
        segments.addAll(parse(relative));
        return segments;
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String parent(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }
}
