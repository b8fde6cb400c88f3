/*
 * Holds a kind-keyed getter and two companion helpers. getValue maps kinds 0..16 to static getters
 * and any other kind to one fallback, narrowing several Long results to Int. isNotClassFile tests
 * a path's file name for the .class suffix, and createEntry builds a NavEntry from the caller's
 * arguments plus a freshly generated random UUID string and a null last argument.
 */
package app.core

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznl
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzok
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzqa
import java.util.UUID

class NavEntryFactory(
    val kind: Int,
) : ValueProvider {
    override fun getValue(): Any? =
        when (kind) {
            4 -> zzng.zzba()
            15 -> zzpu.zzb()
            // Kinds 0, 1, 2, 3, 7, 8 and 12 narrow with toInt, so values past Int range lose their
            // high bits.
            2 -> zzng.zzc().toInt()
            10 -> zzoe.zzb()
            0 -> zzph.zzc().toInt()
            1 -> zzng.zzj().toInt()
            13 -> zzpu.zze()
            7 -> zzng.zzp().toInt()
            5 -> zzng.zzav()
            6 -> zzng.zzbc()
            11 -> zzqa.zza()
            3 -> zzng.zzi().toInt()
            12 -> zznl.zza().toInt()
            14 -> zzns.zzb()
            8 -> zzng.zzo().toInt()
            16 -> zzow.zzb()
            9 -> zzoe.zzc()
            else -> zzok.zzb()
        }

    companion object {
        fun isNotClassFile(path: OkioPath): Boolean {
            val root = ClassPathRoots.root
            // The suffix test ignores case, so Main.CLASS also counts as a class file and gives
            // false.
            return !path.fileName().endsWith(".class", true)
        }

        /**
         * Every call draws a new random UUID, so two calls with equal arguments still get
         * different strings.
         */
        fun createEntry(
            context: Context?,
            destination: NavDestination,
            bundle: Bundle?,
            hostLifecycleState: Lifecycle.State,
            callback: NavCallback?,
        ): NavEntry =
            NavEntry(
                context,
                destination,
                bundle,
                hostLifecycleState,
                callback,
                UUID.randomUUID().toString(),
                null,
            )
    }
}
