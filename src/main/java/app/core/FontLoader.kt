/*
 * Gathers a kind-keyed getter, a cast-and-read mapper and three companion helpers. getValue maps
 * kinds 0..16 to static getters and any other kind to one fallback. apply reads zzc from a zzhe
 * input. The helpers clamp a BufferPool size, turn a File into an OkioPath through a UTF-8 Buffer,
 * and build a Typeface from a family name, a weight and style flags.
 */
package app.core

import android.graphics.Typeface
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.play_billing.zzhe
import java.io.File

class FontLoader(
    val kind: Int,
) : ValueProvider,
    ValueMapper {
    override fun getValue(): Any? =
        when (kind) {
            // Kinds 16 and 12 narrow their results with toInt, so values outside Int range lose
            // their high bits.
            16 -> zzng.zzan().toInt()
            8 -> zzng.zzar()
            5 -> zzng.zzax()
            14 -> zzpu.zzc()
            1 -> zzph.zza()
            2 -> zzng.zzz()
            15 -> zzpu.zzd()
            0 -> zzng.zzd()
            6 -> zzng.zzat()
            4 -> zzng.zzas()
            13 -> zzny.zzb()
            7 -> zzpn.zzd()
            10 -> zzpn.zzc()
            3 -> zzng.zzaa()
            9 -> zzng.zzbd()
            11 -> zzoe.zzd()
            12 -> zzng.zzaf().toInt()
            else -> zzow.zzc()
        }

    /**
     * An input that is not a zzhe, null included, fails the cast and throws.
     */
    override fun apply(input: Any?): Any = (input as zzhe).zzc()

    companion object {
        // The size is clamped to 4096..1048576: 100 gives 4096, 5000 stays 5000 and 2000000 gives
        // 1048576.
        fun createBuffer(i: Int) = BufferPool(Buffer(), minOf(maxOf(4096, i), 1048576))

        fun fileToPath(file: File): OkioPath {
            val separator = OkioPath.separator
            // fileToPath always passes false as the flag.
            return toOkioPath(file.toString(), false)
        }

        fun toOkioPath(
            s: String,
            z: Boolean,
        ): OkioPath {
            // The string is written as UTF-8 into a new Buffer, which FileSystemHolder.toPath
            // turns into a path, with z handed through unchanged.
            val fileSystem = FileSystemHolder.current
            return FileSystemHolder.toPath(
                Buffer().apply {
                    writeUtf8(s)
                },
                z,
            )
        }

        fun createTypeface(
            familyName: String?,
            weight: TextAlignment,
            style: Int,
        ): Typeface {
            // Shortcut: with style flag 0 set, standard weight and a null or empty family, the
            // shared DEFAULT typeface is returned without creating a new one.
            if (FontFlags.hasFlag(style, 0) && weight == TextAlignment.standard && (familyName == null || familyName.length == 0)) return Typeface.DEFAULT
            // A null family starts from DEFAULT; an empty one that missed the shortcut still goes
            // through Typeface.create by name.
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
            // This overload takes a numeric weight and an italic flag, here style flag 1, and
            // needs API level 28 or later.
            return Typeface.create(base, weight.weight, FontFlags.hasFlag(style, 1))
        }
    }
}
