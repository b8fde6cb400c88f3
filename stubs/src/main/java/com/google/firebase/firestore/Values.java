/*
 * Part of the Firestore stand-in (no real class of this name): reading dotted field paths out of
 * a document's fields, and Firestore's order of stored values (null, boolean, number, timestamp,
 * string, reference, array, map; numbers across int and double, NaN first).
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    static boolean has(Map<String, Object> fields, String fieldPath) {
        Object current = fields;
        for (String name : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(name)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(name);
        }
        return true;
    }

    static Object field(Map<String, Object> fields, String fieldPath) {
        Object current = fields;
        for (String name : fieldPath.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(name);
        }
        return current;
    }

    static boolean sameKind(Object a, Object b) {
        return kind(a) == kind(b);
    }

    static boolean equal(Object a, Object b) {
        return compare(a, b) == 0;
    }

    static int compare(Object a, Object b) {
        int kinds = Integer.compare(kind(a), kind(b));
        if (kinds != 0) {
            return kinds;
        }
        if (a == null) {
            return 0;
        } else if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        } else if (a instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        } else if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        } else if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        } else if (a instanceof DocumentReference) {
            return compareLists(Paths.parse(((DocumentReference) a).getPath()),
                    Paths.parse(((DocumentReference) b).getPath()));
        } else if (a instanceof List) {
            return compareLists((List<?>) a, (List<?>) b);
        } else {
            return compareMaps((Map<?, ?>) a, (Map<?, ?>) b);
        }
    }

    private static int kind(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof Timestamp) {
            return 3;
        } else if (value instanceof String) {
            return 4;
        } else if (value instanceof DocumentReference) {
            return 5;
        } else if (value instanceof List) {
            return 6;
        } else {
            return 7;
        }
    }

    private static int compareNumbers(Number a, Number b) {
        if (a instanceof Long && b instanceof Long) {
            return Long.compare(a.longValue(), b.longValue());
        }
        // Mixed or non-Long numbers compare as doubles, so 9007199254740993L and
        // 9007199254740992.0 tie here; the library compares a long with a double exactly.
        double x = a.doubleValue();
        double y = b.doubleValue();
        if (Double.isNaN(x) || Double.isNaN(y)) {
            return Boolean.compare(!Double.isNaN(x), !Double.isNaN(y));
        }
        return x < y ? -1 : x > y ? 1 : 0;
    }

    private static int compareLists(List<?> a, List<?> b) {
        for (int i = 0; i < a.size() && i < b.size(); i++) {
            int c = compare(a.get(i), b.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(a.size(), b.size());
    }

    private static int compareMaps(Map<?, ?> a, Map<?, ?> b) {
        List<String> aKeys = sortedKeys(a);
        List<String> bKeys = sortedKeys(b);
        for (int i = 0; i < aKeys.size() && i < bKeys.size(); i++) {
            int c = aKeys.get(i).compareTo(bKeys.get(i));
            if (c == 0) {
                c = compare(a.get(aKeys.get(i)), b.get(bKeys.get(i)));
            }
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(aKeys.size(), bKeys.size());
    }

    private static List<String> sortedKeys(Map<?, ?> map) {
        List<String> keys = new ArrayList<>();
        for (Object key : map.keySet()) {
            keys.add((String) key);
        }
        Collections.sort(keys);
        return keys;
    }
}
