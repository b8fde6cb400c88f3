/*
 * Part of the Firestore stand-in (no real class of this name): converts the app's objects to the
 * values the store keeps and back, as firebase-firestore maps classes. A class maps through its
 * getters, setters and public fields; getFoo and isFoo name the property foo. Numbers are kept as
 * Long or Double, Date as Timestamp, enums by name, objects as maps. A property marked
 * @DocumentId is not written and reads the document's id; one marked @ServerTimestamp that is
 * null when written takes the commit's time. Reading needs a no-argument constructor (a Kotlin
 * class whose parameters all have defaults has one).
 */
package com.google.firebase.firestore;

import android.net.Uri;
import android.util.Log;
import com.google.firebase.Timestamp;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DataMapper {
    /** Stands in written data for "the commit's time" until the store commits it. */
    static final Object SERVER_TIMESTAMP = new Object();

    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private DataMapper() {
    }

    /** The fields that writing data stores: data is a Map or an object that maps to one. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toData(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Object value = toValue(data, "");
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO"
                    + " object, but it was of type: " + data.getClass().getName());
        }
        return (Map<String, Object>) value;
    }

    /** The stored form of one value. */
    static Object toValue(Object value, String path) {
        // Firestore also keeps GeoPoint, Blob and FieldValue as they are. Here those types reach
        // the last branch and are mapped through their getters like any other object.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof DocumentReference || value == SERVER_TIMESTAMP) {
            return value;
        } else if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        } else if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Number) {
            throw serializeError(path, "Numbers of type " + value.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double");
        } else if (value instanceof Character) {
            throw serializeError(path, "Characters are not supported, please use Strings");
        } else if (value instanceof Date) {
            return new Timestamp((Date) value);
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Uri || value instanceof URI || value instanceof URL) {
            return value.toString();
        } else if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw serializeError(path, "Maps with non-string keys are not supported");
                }
                String key = (String) entry.getKey();
                map.put(key, toValue(entry.getValue(), child(path, key)));
            }
            return map;
        } else if (value instanceof Collection) {
            if (!(value instanceof List)) {
                throw serializeError(path, "Serializing " + (value instanceof Set ? "Sets" : "Collections")
                        + " is not supported, please use Lists instead");
            }
            List<Object> list = new ArrayList<>();
            int index = 0;
            for (Object item : (List<?>) value) {
                list.add(toValue(item, path + "[" + index++ + "]"));
            }
            return list;
        } else if (value.getClass().isArray()) {
            throw serializeError(path, "Serializing Arrays is not supported, please use Lists instead");
        } else {
            return bean(value.getClass()).serialize(value, path);
        }
    }

    /** An object of type made from a document's fields; reference fills @DocumentId properties. */
    static <T> T toObject(Map<String, Object> fields, Class<T> type, DocumentReference reference) {
        return type.cast(fromValue(fields, type, reference, ""));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromValue(Object value, Type type, DocumentReference reference, String path) {
        if (type instanceof WildcardType) {
            return fromValue(value, ((WildcardType) type).getUpperBounds()[0], reference, path);
        } else if (type instanceof TypeVariable) {
            return fromValue(value, Object.class, reference, path);
        } else if (type instanceof GenericArrayType) {
            throw deserializeError(path, "Converting to Arrays is not supported, please use Lists instead");
        } else if (type instanceof ParameterizedType) {
            ParameterizedType generic = (ParameterizedType) type;
            Class<?> raw = (Class<?>) generic.getRawType();
            if (value == null) {
                return null;
            } else if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
                if (!(value instanceof List)) {
                    throw deserializeError(path, "Expected a List while deserializing, but got a " + value.getClass());
                }
                List<Object> list = new ArrayList<>();
                int index = 0;
                for (Object item : (List<?>) value) {
                    list.add(fromValue(item, generic.getActualTypeArguments()[0], reference, path + "[" + index++ + "]"));
                }
                return list;
            } else if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) {
                    throw deserializeError(path, "Expected a Map while deserializing, but got a " + value.getClass());
                }
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    String key = (String) entry.getKey();
                    map.put(key, fromValue(entry.getValue(), generic.getActualTypeArguments()[1], reference, child(path, key)));
                }
                return map;
            }
            return fromValue(value, raw, reference, path);
        }
        Class<?> target = (Class<?>) type;
        if (value == null) {
            if (target.isPrimitive()) {
                throw deserializeError(path, "Failed to convert a null value to " + target.getName());
            }
            return null;
        } else if (target == Object.class) {
            return value;
        } else if (target == String.class) {
            return expect(value, String.class, target, path);
        } else if (target == Boolean.class || target == boolean.class) {
            return expect(value, Boolean.class, target, path);
        } else if (target == Integer.class || target == int.class) {
            double number = expect(value, Number.class, target, path).doubleValue();
            if (number < Integer.MIN_VALUE || number > Integer.MAX_VALUE) {
                throw deserializeError(path, "Numeric value out of 32-bit integer range: " + value);
            }
            return ((Number) value).intValue();
        } else if (target == Long.class || target == long.class) {
            double number = expect(value, Number.class, target, path).doubleValue();
            if (number < Long.MIN_VALUE || number > Long.MAX_VALUE) {
                throw deserializeError(path, "Numeric value out of 64-bit long range: " + value);
            }
            return ((Number) value).longValue();
        } else if (target == Double.class || target == double.class) {
            // A Long is turned into a double as it is. Firestore instead throws when the long
            // cannot be held exactly as a double.
            return expect(value, Number.class, target, path).doubleValue();
        } else if (target == Float.class || target == float.class) {
            return expect(value, Number.class, target, path).floatValue();
        } else if (target.isPrimitive() || Number.class.isAssignableFrom(target) || target == Character.class) {
            throw deserializeError(path, "Deserializing values to " + target.getSimpleName() + " is not supported");
        } else if (target == Timestamp.class) {
            return expect(value, Timestamp.class, target, path);
        } else if (target == Date.class) {
            return expect(value, Timestamp.class, target, path).toDate();
        } else if (target == DocumentReference.class) {
            return expect(value, DocumentReference.class, target, path);
        } else if (target.isEnum()) {
            String name = expect(value, String.class, target, path);
            try {
                return Enum.valueOf((Class<? extends Enum>) target, name);
            } catch (IllegalArgumentException e) {
                throw deserializeError(path, "Could not find enum value of " + target.getName() + " for value \"" + name + "\"");
            }
        } else if (target.isArray()) {
            throw deserializeError(path, "Converting to Arrays is not supported, please use Lists instead");
        } else if (List.class.isAssignableFrom(target) || target == Collection.class) {
            return new ArrayList<>(expect(value, List.class, target, path));
        } else if (Map.class.isAssignableFrom(target)) {
            return new HashMap<>(expect(value, Map.class, target, path));
        } else {
            return bean(target).deserialize(expect(value, Map.class, target, path), reference, path);
        }
    }

    private static <V> V expect(Object value, Class<V> stored, Class<?> target, String path) {
        if (!stored.isInstance(value)) {
            throw deserializeError(path, "Failed to convert value of type " + value.getClass().getName() + " to "
                    + target.getSimpleName());
        }
        return stored.cast(value);
    }

    private static Bean bean(Class<?> type) {
        return BEANS.computeIfAbsent(type, Bean::new);
    }

    private static String child(String path, String name) {
        return path.isEmpty() ? name : path + "." + name;
    }

    private static IllegalArgumentException serializeError(String path, String reason) {
        return new IllegalArgumentException("Could not serialize object. " + reason
                + (path.isEmpty() ? "" : " (found in field '" + path + "')"));
    }

    private static RuntimeException deserializeError(String path, String reason) {
        return new RuntimeException("Could not deserialize object. " + reason
                + (path.isEmpty() ? "" : " (found in field '" + path + "')"));
    }

    /** How one class maps: its properties through getters, setters and public fields. */
    private static final class Bean {
        private final Class<?> type;
        private final Map<String, Method> getters = new LinkedHashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new LinkedHashMap<>();
        private final Set<String> documentIds = new HashSet<>();
        private final Set<String> serverTimestamps = new HashSet<>();

        Bean(Class<?> type) {
            this.type = type;
            for (Method method : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.isBridge() || method.isSynthetic()
                        || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                String name = method.getName();
                if (method.getParameterCount() == 0 && method.getReturnType() != void.class
                        && (name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2)) {
                    getters.put(propertyName(name), method);
                } else if (method.getParameterCount() == 1 && name.startsWith("set") && name.length() > 3) {
                    setters.put(propertyName(name), method);
                }
            }
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    fields.put(field.getName(), field);
                }
            }
            for (Map.Entry<String, Method> getter : getters.entrySet()) {
                annotations(getter.getKey(), getter.getValue());
            }
            for (Map.Entry<String, Method> setter : setters.entrySet()) {
                annotations(setter.getKey(), setter.getValue());
            }
            // the annotations of a Kotlin property sit on its private field
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (getters.containsKey(field.getName()) || setters.containsKey(field.getName())
                            || fields.containsKey(field.getName())) {
                        annotations(field.getName(), field);
                    }
                }
            }
        }

        private void annotations(String property, AnnotatedElement element) {
            if (element.isAnnotationPresent(DocumentId.class)) {
                documentIds.add(property);
            }
            // A property of any type takes this mark here. Firestore instead throws unless a
            // @ServerTimestamp property is a Date or Timestamp.
            if (element.isAnnotationPresent(ServerTimestamp.class)) {
                serverTimestamps.add(property);
            }
        }

        /** get, set and is taken off; the leading capitals lower-cased: getFlockId is flockId. */
        private static String propertyName(String methodName) {
            String name = methodName.substring(methodName.startsWith("is") ? 2 : 3);
            char[] chars = name.toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
            return new String(chars);
        }

        Map<String, Object> serialize(Object object, String path) {
            Map<String, Object> map = new LinkedHashMap<>();
            Map<String, Object> values = new LinkedHashMap<>();
            try {
                for (Map.Entry<String, Method> getter : getters.entrySet()) {
                    values.put(getter.getKey(), getter.getValue().invoke(object));
                }
                for (Map.Entry<String, Field> field : fields.entrySet()) {
                    if (!values.containsKey(field.getKey())) {
                        values.put(field.getKey(), field.getValue().get(object));
                    }
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            for (Map.Entry<String, Object> value : values.entrySet()) {
                String property = value.getKey();
                if (documentIds.contains(property)) {
                    continue;
                }
                map.put(property, value.getValue() == null && serverTimestamps.contains(property)
                        ? SERVER_TIMESTAMP : toValue(value.getValue(), child(path, property)));
            }
            return map;
        }

        Object deserialize(Map<?, ?> values, DocumentReference reference, String path) {
            Object object;
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                object = constructor.newInstance();
            } catch (NoSuchMethodException e) {
                throw deserializeError(path, "Class " + type.getName() + " does not define a no-argument constructor.");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                String property = (String) entry.getKey();
                if (documentIds.contains(property)) {
                    throw new RuntimeException("'" + property + "' was found from document " + reference.getPath()
                            + ", cannot apply @DocumentId on this property for class " + type.getName());
                }
                if (setters.containsKey(property) || fields.containsKey(property)) {
                    assign(object, property, entry.getValue(), reference, child(path, property));
                } else {
                    Log.w("Firestore", "No setter/field for " + property + " found on class " + type.getName());
                }
            }
            for (String property : documentIds) {
                Method setter = setters.get(property);
                Class<?> propertyType = setter != null ? setter.getParameterTypes()[0]
                        : fields.containsKey(property) ? fields.get(property).getType() : null;
                if (propertyType == String.class) {
                    assign(object, property, reference.getId(), reference, child(path, property));
                } else if (propertyType == DocumentReference.class) {
                    assign(object, property, reference, reference, child(path, property));
                } else if (propertyType != null) {
                    throw new RuntimeException("Field " + property + " is annotated with @DocumentId but is "
                            + propertyType + " instead of String or DocumentReference.");
                }
            }
            return object;
        }

        private void assign(Object object, String property, Object value, DocumentReference reference, String path) {
            try {
                Method setter = setters.get(property);
                if (setter != null) {
                    setter.invoke(object, fromValue(value, setter.getGenericParameterTypes()[0], reference, path));
                } else {
                    Field field = fields.get(property);
                    field.set(object, fromValue(value, field.getGenericType(), reference, path));
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
