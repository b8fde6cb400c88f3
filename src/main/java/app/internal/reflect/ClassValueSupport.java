/*
 * Exposes a constant set to 0. During class initialization it also tries to load
 * java.lang.ClassValue by name, wrapping any Throwable in a Kotlin Result failure rather than
 * letting it escape.
 */
package app.internal.reflect;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ClassValueSupport {
    public static final int CLASS_VALUE_HAS_NO_STRONG_VALUES_SEMANTICS;

    static {
        CLASS_VALUE_HAS_NO_STRONG_VALUES_SEMANTICS = 0;
        // Probes for java.lang.ClassValue; the outcome is computed but not stored.
        Object obj;
        try {
            obj = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A successful lookup yields a Class, which is replaced by TRUE; a failure stays a
        // Result.Failure and resolves to FALSE on the next lines.
        if (!(obj instanceof Result.Failure)) {
            Class classValueClass = (Class) obj;
            obj = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean available = (Boolean) (obj instanceof Result.Failure ? fallback : obj);
    }
}
