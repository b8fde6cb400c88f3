/*
 * Stand-in for com.google.firebase.firestore.Query (firebase-firestore, not served here): the
 * filters, order, bounds and limit of a query over one collection of the in-memory store, read
 * once (get) or watched (addSnapshotListener). The results follow Firestore's rules: a document
 * lacking a filtered or ordered field is left out, numbers compare across int and double, values
 * of different types order null, boolean, number, timestamp, string, reference, array, map, and
 * equal values order by document id.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Query {
    final String collectionPath;
    final FirebaseFirestore firestore;
    private final List<Filter> filters;
    private final List<String> orders;
    private final Object[] startAt;
    private final Object[] endAt;
    private final long limit;

    Query(String collectionPath, FirebaseFirestore firestore) {
        this(collectionPath, firestore, Collections.emptyList(), Collections.emptyList(), null, null, -1);
    }

    private Query(String collectionPath, FirebaseFirestore firestore, List<Filter> filters, List<String> orders,
                  Object[] startAt, Object[] endAt, long limit) {
        this.collectionPath = collectionPath;
        this.firestore = firestore;
        this.filters = filters;
        this.orders = orders;
        this.startAt = startAt;
        this.endAt = endAt;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(new Filter(field, false, DataMapper.toValue(value, field)));
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(new Filter(field, true, DataMapper.toValue(value, field)));
    }

    public Query orderBy(String field) {
        List<String> more = new ArrayList<>(orders);
        more.add(field);
        return new Query(collectionPath, firestore, filters, more, startAt, endAt, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(collectionPath, firestore, filters, orders, startAt, endAt, limit);
    }

    /** Starts at the documents whose orderBy fields, in order, are at or after fieldValues. */
    public Query startAt(Object... fieldValues) {
        return new Query(collectionPath, firestore, filters, orders, bound("startAt", fieldValues), endAt, limit);
    }

    /** Ends at the documents whose orderBy fields, in order, are at or before fieldValues. */
    public Query endAt(Object... fieldValues) {
        return new Query(collectionPath, firestore, filters, orders, startAt, bound("endAt", fieldValues), limit);
    }

    public Task<QuerySnapshot> get() {
        // The Task is already complete when it is returned; the library's get completes later,
        // once the cache or server replies.
        return firestore.store.getQuery(this);
    }

    /** Calls listener on the main thread now and after every change of the results, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(this, listener);
    }

    private Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(collectionPath, firestore, more, orders, startAt, endAt, limit);
    }

    private Object[] bound(String method, Object[] fieldValues) {
        // the bound applies to the explicit orderBy fields, one value each
        if (fieldValues.length > orders.size()) {
            throw new IllegalArgumentException("Too many arguments provided to " + method + "(). The number of arguments"
                    + " must be less than or equal to the number of orderBy() clauses.");
        }
        Object[] values = new Object[fieldValues.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = DataMapper.toValue(fieldValues[i], orders.get(i));
        }
        return values;
    }

    /** The documents of the collection (path to fields) that this query returns, in its order. */
    List<Map.Entry<String, Map<String, Object>>> run(Map<String, Map<String, Object>> collection) {
        List<String> order = new ArrayList<>(orders);
        if (order.isEmpty()) {
            // an inequality filter orders by its field first
            for (Filter filter : filters) {
                if (filter.greaterThan) {
                    order.add(filter.field);
                    break;
                }
            }
        }
        List<Map.Entry<String, Map<String, Object>>> results = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : collection.entrySet()) {
            if (matches(document.getValue(), order)) {
                results.add(document);
            }
        }
        results.sort((a, b) -> {
            for (String field : order) {
                int c = Values.compare(Values.field(a.getValue(), field), Values.field(b.getValue(), field));
                if (c != 0) {
                    return c;
                }
            }
            return Paths.lastSegment(a.getKey()).compareTo(Paths.lastSegment(b.getKey()));
        });
        for (Iterator<Map.Entry<String, Map<String, Object>>> i = results.iterator(); i.hasNext(); ) {
            Map<String, Object> fields = i.next().getValue();
            if (startAt != null && compareToBound(fields, order, startAt) < 0
                    || endAt != null && compareToBound(fields, order, endAt) > 0) {
                i.remove();
            }
        }
        return limit >= 0 && results.size() > limit ? new ArrayList<>(results.subList(0, (int) limit)) : results;
    }

    private boolean matches(Map<String, Object> fields, List<String> order) {
        for (Filter filter : filters) {
            if (!Values.has(fields, filter.field)) {
                return false;
            }
            Object value = Values.field(fields, filter.field);
            if (filter.greaterThan
                    ? !Values.sameKind(value, filter.value) || Values.compare(value, filter.value) <= 0
                    : !Values.equal(value, filter.value)) {
                return false;
            }
        }
        for (String field : order) {
            if (!Values.has(fields, field)) {
                return false;
            }
        }
        return true;
    }

    private static int compareToBound(Map<String, Object> fields, List<String> order, Object[] bound) {
        for (int i = 0; i < bound.length; i++) {
            int c = Values.compare(Values.field(fields, order.get(i)), bound[i]);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static final class Filter {
        final String field;
        final boolean greaterThan;
        final Object value;

        Filter(String field, boolean greaterThan, Object value) {
            this.field = field;
            this.greaterThan = greaterThan;
            this.value = value;
        }
    }
}
