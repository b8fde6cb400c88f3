/*
 * Part of the Firestore stand-in; no library class is behind it: the in-memory document store
 * that stands for the Firestore server and its local cache. It keeps every document of this
 * process by path, commits writes all at once, answers reads and queries, and tells the snapshot
 * listeners, on the main thread, each time what they watch has changed. clear() empties it (for
 * tests, through com.prirarix.stubs.StandIns).
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MemoryStore {
    static final MemoryStore INSTANCE = new MemoryStore();

    /** path of each document to its fields, held unmodifiable */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final List<Watch<?>> watches = new ArrayList<>();

    private MemoryStore() {
    }

    /** Drops every document and every snapshot listener. */
    public static void clear() {
        synchronized (INSTANCE) {
            INSTANCE.documents.clear();
            for (Watch<?> watch : INSTANCE.watches) {
                watch.active = false;
            }
            INSTANCE.watches.clear();
        }
    }

    synchronized Task<DocumentSnapshot> getDocument(DocumentReference reference) {
        return Tasks.forResult(snapshot(reference));
    }

    synchronized Task<QuerySnapshot> getQuery(Query query) {
        return Tasks.forResult(snapshot(query));
    }

    synchronized DocumentSnapshot snapshot(DocumentReference reference) {
        return new DocumentSnapshot(reference, documents.get(reference.getPath()));
    }

    synchronized QuerySnapshot snapshot(Query query) {
        Map<String, Map<String, Object>> collection = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            if (Paths.parent(document.getKey()).equals(query.collectionPath)) {
                collection.put(document.getKey(), document.getValue());
            }
        }
        List<DocumentSnapshot> results = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : query.run(collection)) {
            results.add(new DocumentSnapshot(new DocumentReference(document.getKey(), query.firestore), document.getValue()));
        }
        return new QuerySnapshot(results);
    }

    synchronized Task<Void> commitOne(Write write) {
        try {
            commit(Collections.singletonList(write));
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /** Applies all writes or, when one fails, none. */
    synchronized void commit(List<Write> writes) throws FirebaseFirestoreException {
        Timestamp now = Timestamp.now();
        Map<String, Map<String, Object>> changed = new LinkedHashMap<>();
        for (Write write : writes) {
            Map<String, Object> current = changed.containsKey(write.path) ? changed.get(write.path) : documents.get(write.path);
            if (write.kind == Write.Kind.SET) {
                changed.put(write.path, freeze(write.fields, now));
            } else if (write.kind == Write.Kind.UPDATE) {
                if (current == null) {
                    throw new FirebaseFirestoreException("No document to update: " + write.path,
                            FirebaseFirestoreException.Code.NOT_FOUND);
                }
                Map<String, Object> fields = thaw(current);
                for (Map.Entry<String, Object> field : write.fields.entrySet()) {
                    put(fields, field.getKey(), field.getValue());
                }
                changed.put(write.path, freeze(fields, now));
            } else {
                changed.put(write.path, null);
            }
        }
        for (Map.Entry<String, Map<String, Object>> document : changed.entrySet()) {
            if (document.getValue() == null) {
                documents.remove(document.getKey());
            } else {
                documents.put(document.getKey(), document.getValue());
            }
        }
        for (Watch<?> watch : watches) {
            watch.check();
        }
    }

    synchronized ListenerRegistration listen(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
        return add(new Watch<DocumentSnapshot>(listener) {
            @Override
            DocumentSnapshot take() {
                return snapshot(reference);
            }

            @Override
            boolean same(DocumentSnapshot a, DocumentSnapshot b) {
                return Objects.equals(a.fields, b.fields);
            }
        });
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        return add(new Watch<QuerySnapshot>(listener) {
            @Override
            QuerySnapshot take() {
                return snapshot(query);
            }

            @Override
            boolean same(QuerySnapshot a, QuerySnapshot b) {
                if (a.getDocuments().size() != b.getDocuments().size()) {
                    return false;
                }
                for (int i = 0; i < a.getDocuments().size(); i++) {
                    DocumentSnapshot x = a.getDocuments().get(i);
                    DocumentSnapshot y = b.getDocuments().get(i);
                    if (!x.getReference().equals(y.getReference()) || !x.fields.equals(y.fields)) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    private ListenerRegistration add(Watch<?> watch) {
        watches.add(watch);
        watch.last = null;
        watch.check();
        return watch;
    }

    /** A field set at a dotted path, the maps on the way made or replaced as needed. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> fields, String fieldPath, Object value) {
        String[] names = fieldPath.split("\\.");
        Map<String, Object> map = fields;
        for (int i = 0; i < names.length - 1; i++) {
            Object next = map.get(names[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(names[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(names[names.length - 1], value);
    }

    /** An unmodifiable deep copy, the server timestamps set to now. */
    private static Map<String, Object> freeze(Map<String, Object> fields, Timestamp now) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            copy.put(field.getKey(), freezeValue(field.getValue(), now));
        }
        return Collections.unmodifiableMap(copy);
    }

    @SuppressWarnings("unchecked")
    private static Object freezeValue(Object value, Timestamp now) {
        if (value == DataMapper.SERVER_TIMESTAMP) {
            // The commit's local time is filled in at once, so reads and listeners see it straight
            // away; with the library, local snapshots show null by default until the server
            // confirms the write.
            return now;
        } else if (value instanceof Map) {
            return freeze((Map<String, Object>) value, now);
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(freezeValue(item, now));
            }
            return Collections.unmodifiableList(list);
        }
        return value;
    }

    /** A modifiable deep copy of stored fields. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> thaw(Map<String, Object> fields) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            copy.put(field.getKey(), thawValue(field.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object thawValue(Object value) {
        if (value instanceof Map) {
            return thaw((Map<String, Object>) value);
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(thawValue(item));
            }
            return list;
        }
        return value;
    }

    /** One snapshot listener: what it watches, what it was last told. */
    private abstract static class Watch<T> implements ListenerRegistration {
        private final EventListener<T> listener;
        volatile boolean active = true;
        T last;

        Watch(EventListener<T> listener) {
            this.listener = listener;
        }

        abstract T take();

        abstract boolean same(T a, T b);

        /** Posts the current snapshot to the main thread when it differs from the last one. */
        void check() {
            T snapshot = take();
            if (last != null && same(last, snapshot)) {
                return;
            }
            last = snapshot;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            synchronized (INSTANCE) {
                active = false;
                INSTANCE.watches.remove(this);
            }
        }
    }
}
