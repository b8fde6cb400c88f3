/*
 * Small helpers that each wrap calls on other types and keep no state between calls. Only two
 * depend on each other here: launchOperation builds its future through getFuture, and
 * isReverseDirection reads mainAxisValue twice.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.records

import java.util.concurrent.Executor

/*
 * Pieces of ScreenComposablesKt.kt that are copies of library internals (kotlin-reflect member scopes and
 * names, Compose's pager layout, androidx.concurrent's CallbackToFutureAdapter, WorkManager's operation
 * tracing) under obfuscated names that no file uses; they stay left out.
 */

fun createMemberScope(message: String, types: Collection<z8.v_2>): s8.n_2 {
    val scopes = types.map { it.z() }
    val nonEmptyScopes = E3.g_2.P(scopes)
    // With a count of 0 from E3.g_2.P the result is s8.m_2.b, with 1 it is that one scope, and
    // only with 2 or more is it built as s8.a_2 and wrapped in s8.j_2.
    val scope: s8.n_2 = when (nonEmptyScopes.a) {
        0 -> s8.m_2.b
        1 -> nonEmptyScopes.get(0) as s8.n_2
        else -> s8.a_2(message, nonEmptyScopes.toArray(arrayOfNulls<s8.n_2>(0)))
    }
    if (nonEmptyScopes.a <= 1) {
        return scope
    }
    return s8.j_2(scope)
}

fun mainAxisValue(state: E.G_2): Float =
    if (state.k().e == w.Y_2.Horizontal) o0.c_2.d(state.o()) else o0.c_2.e(state.o())

fun createEnumEntries(entries: Array<Enum<*>>): p7.b_2 = p7.b_2(entries)

fun f8.f_2.classIdAt(index: Int): i8.b_2 = i8.b_2.e(a(index), d(index))

fun getFuture(resolver: g1.k_2): g1.m_2 {
    val completer = g1.j_2()
    completer.c = g1.q_2()
    val future = g1.m_2(completer)
    completer.b = future
    // The resolver's class serves as the tag until the resolver returns one.
    completer.a = resolver.javaClass
    // An exception from the resolver goes to future.b.k instead of propagating, so the caller
    // still gets the future.
    try {
        val tag = resolver.a(completer)
        if (tag != null) {
            completer.a = tag
        }
    } catch (e: Exception) {
        future.b.k(e)
    }
    return future
}

fun f8.f_2.nameAt(index: Int): i8.f_2 = i8.f_2.d(c(index))

fun isReverseDirection(state: E.G_2): Boolean {
    val reverse = state.k().h
    val value = mainAxisValue(state)
    // True when the value is positive and h is set, or when it is not positive and h is unset;
    // e.g. -3 with h false gives true.
    return value > 0.0f && reverse || !(mainAxisValue(state) > 0.0f) && !reverse
}

fun launchOperation(tracer: y2.x_2, label: String, executor: Executor, block: () -> Unit): y2.x_2 {
    val state = androidx.lifecycle.F_2(0)
    val future = getFuture(h5.f_2(executor, tracer, label, block, state))
    return y2.x_2(state, future)
}

fun i8.c_2.relativeTo(prefix: i8.c_2): i8.c_2 {
    // When the prefix is neither this name nor d(), a name that doesn't start with it followed by
    // a dot is returned unchanged; e.g. with prefix "a.b", "a.b.c" gives "c" while "a.bc" stays
    // "a.bc".
    if (this != prefix && !prefix.d()) {
        val name = b()
        val prefixName = prefix.b()
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
            return this
        }
    }
    if (prefix.d()) {
        return this
    }
    // A name equal to its prefix gives i8.c_2.c.
    if (this == prefix) {
        return i8.c_2.c
    }
    return i8.c_2(b().substring(prefix.b().length + 1))
}
