/*
 * Builds, once at class load, an insertion-ordered set of top-level ClassIds for six annotation
 * names: Metadata, JetBrains NotNull and Nullable, Target, Retention and Documented.
 * defaultCornerSize holds the ClassId for the Repeatable annotation name.
 */
package ui.tokens;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class ShapeTokens {
    public static final LinkedHashSet tokens;
    public static final ClassId defaultCornerSize;

    static {
        Iterable iterable = (Iterable) CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // topLevel wraps each FqName as a top-level class id, and the LinkedHashSet keeps list
            // order and drops any repeated id.
            linkedHashSet.add(ClassId.Companion.topLevel((FqName) it.next()));
        }
        tokens = linkedHashSet;
        defaultCornerSize = ClassId.Companion.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
    }
}
