/*
 * Holds standalone helpers that share no state and need no call order, because each takes
 * everything it needs as arguments. The only internal path is toProviderInfos, which runs every
 * entry through toProviderInfo and keeps only the non-null results. The other helpers work
 * directly on the objects callers pass in: JDK executors, Throwable, Collections, Firebase Auth's
 * zzags entries, and message and extension objects.
 */
package app.ui.screens

import android.text.TextUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.google.android.gms.internal.firebase_auth_api.zzahp
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

/**
 * Pieces of libraries' internals (WorkManager's default executor, Firebase Auth's exception and
 * multi-factor info mapping, the stdlib's addSuppressed, collection builders, kotlin-reflect's
 * protobuf extensions) that were merged into ScreenContent; nothing in the app calls them.
 */
object ScreenContentInternals {

    /**
     * The pool size is the processor count minus one, held to the range 2 to 4. With 8 cores,
     * min(7, 4) gives 4 threads. With 2 cores, min(1, 4) is raised to 2 threads.
     */
    fun createThreadPool(daemon: Boolean): ExecutorService {
        // The object built from daemon becomes the pool's ThreadFactory, so every thread the pool
        // starts comes from it and shares that flag.
        val factory = y2.c_2(daemon)
        // Each call builds a new pool that the caller owns, and fixed-pool threads do not time out
        // on their own. With 1 core, max(2, min(0, 4)) still gives 2 threads.
        return Executors.newFixedThreadPool(
            /* nThreads = */ max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            /* threadFactory = */ factory
        )
    }

    fun createAuthException(cause: y1.a_2?, message: String?, unused: x1.c_2?): Exception {
        // The exception is returned, not thrown, so the caller decides whether to throw it.
        return x1.c_2(cause, message)
    }

    fun addSuppressed(throwable: Throwable, exception: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so that case is skipped.
        if (throwable !== exception) {
            // A null version skips the reflective branch and goes straight to
            // Throwable.addSuppressed.
            val version = r7.a_2.a
            // Below version 19 the suppressed exception is attached through the reflective method.
            if (version != null && version < 19) {
                // The safe call attaches nothing when q7.a_2.a is null, and no direct call follows
                // on this path.
                q7.a_2.a?.invoke(throwable, exception)
            } else {
                throwable.addSuppressed(exception)
            }
        }
    }

    /**
     * With from >= to, descending yields 0 and ascending yields to - from, which is zero or
     * negative. With from < to, ascending gives value - from once value reaches from, else value
     * while it is below the span to - from, else 0. Descending checks those two tests in the
     * opposite order and falls through to to - from. Example: ascending, from 2, to 10, value 5
     * gives 3.
     */
    fun computeRemaining(value: Int, from: Int, to: Int, descending: Boolean): Int {
        // Descending examples: from 2, to 10, value 5 gives 5 because the span 8 exceeds 5, and
        // value 9 gives 7. With from 5, to 7, value 3, neither test passes and the span 2 is
        // returned.
        if (from < to) {
            if (if (!descending) from <= value else to - from > value) {
                return if (descending) value else value - from
            }
            if (if (descending) from <= value else to - from > value) {
                return if (!descending) value else value - from
            }
            if (!descending) {
                return 0
            }
        } else if (descending) {
            return 0
        }
        return to - from
    }

    fun normalizeEmpty(builder: k7.g_2<*>): k7.g_2<*> {
        val backing = builder.a
        // b() runs before j is read, so the comparison sees j as b() leaves it.
        backing.b()
        // When backing.j is zero or less after b(), the shared k7.g_2.b is returned instead of the
        // caller's builder. Callers should not rely on getting their own instance back.
        return if (backing.j <= 0) k7.g_2.b else builder
    }

    fun <M : j8.l_2<M>, T> getExtensionOrNull(message: j8.l_2<M>, extension: j8.n_2<M, T>): T? {
        // This returns null rather than any default value when message.l reports the extension as
        // absent.
        return if (message.l(extension)) message.k(extension) else null
    }

    // Returns the element at index of a repeated extension, or null when the index is past the end.
    fun <M : j8.l_2<M>> getRepeatedExtension(message: j8.l_2<M>, extension: j8.n_2<M, *>, index: Int): Any? {
        message.o(extension)
        val fieldSet = message.a
        val descriptor = extension.d
        // When descriptor.c is false the call throws IllegalArgumentException before the index is
        // ever compared.
        if (!descriptor.c) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val fields = fieldSet.a
        val stored = fields.get(descriptor)
        // A field with no stored list counts as size 0, so an extension that was never set returns
        // null rather than throwing.
        return if (index < (if (stored == null) 0 else (stored as List<*>).size)) {
            // The repeated check runs again before the element is read. This keeps the element
            // path guarded even if the check above changes.
            message.o(extension)
            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            // If the second read finds no list, the call throws IndexOutOfBoundsException rather
            // than NullPointerException.
            val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
            // The index is bounded only from above, so a negative index reaches the list read,
            // which throws IndexOutOfBoundsException. A valid element passes through extension.a
            // before it is returned.
            extension.a((repeated as List<*>)[index])
        } else {
            null
        }
    }

    /**
     * Empty and one-element lists both give false, and size 2 gives true.
     */
    fun hasMultipleItems(list: List<*>): Boolean {
        return list.size > 1
    }

    fun singletonSet(value: Any?): Set<Any?> {
        // The returned set is immutable and holds exactly one element, which may be null.
        return Collections.singleton(value)
    }

    fun toProviderInfos(infos: List<zzags>?): ArrayList<k4.q_2> {
        // Both null and empty input give a new empty list, never null. The result can hold fewer
        // entries than the input, because unmappable ones are skipped.
        return if (infos != null && !infos.isEmpty()) {
            val arrayList = ArrayList<k4.q_2>()
            // Entries that map keep their input order.
            for (info in infos) {
                val providerInfo = toProviderInfo(info)
                if (providerInfo != null) {
                    arrayList.add(providerInfo)
                }
            }
            arrayList
        } else {
            ArrayList()
        }
    }

    fun toProviderInfo(info: zzags?): k4.q_2? {
        // A null entry maps to null, which toProviderInfos then drops.
        if (info == null) {
            return null
        }
        // A non-empty zze() wins over zzb(), so an entry with both fields always maps to k4.v_2.
        // Note that zza() and zzc() are passed in swapped order to the two constructors.
        if (!TextUtils.isEmpty(info.zze())) {
            // zze() is read twice, and checkNotEmpty throws IllegalArgumentException if the second
            // read comes back empty.
            return k4.v_2(
                info.zzd(),
                info.zza(),
                info.zzc(),
                Preconditions.checkNotEmpty(info.zze())
            )
        }
        if (info.zzb() != null) {
            val totpInfo = info.zzb()
            // This guards the value against a second zzb() call returning null after the first
            // check.
            Preconditions.checkNotNull<zzahp>(totpInfo, "totpInfo cannot be null.")
            // k4.y_2 receives the totpInfo that has already been checked, not a fresh zzb() call.
            return k4.y_2(
                info.zzd(),
                info.zzc(),
                info.zza(),
                totpInfo
            )
        }
        // Entries with neither an empty-free zze() nor a zzb() map to null, and the list
        // conversion drops them.
        return null
    }
}
