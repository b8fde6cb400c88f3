/*
 * Holds three unrelated jobs keyed on shared objects. getValue turns the integer kind into the
 * result of one static getter. create and release pair up around a cached thread pool, so release
 * needs an instance that create returned. The companion's projectType picks a Projection for a
 * type parameter from its erased upper bound, its variance and the attribute's usage.
 */
package app.core

import app.bridge.Resource
import app.bridge.ThreadNames
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzpz
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExecutorFactory(
    val kind: Int,
) : ValueProvider,
    Resource {
    // Each kind selects one measurement flag; long flags are narrowed to Int.
    override fun getValue(): Any? =
        when (kind) {
            2 -> zzoj.zza()
            // toInt keeps only the low 32 bits, so a value of 2147483648 would come back as
            // -2147483648.
            3 -> zzng.zzq().toInt()
            4 -> zzng.zzay()
            5 -> zzng.zzf()
            6 -> zzng.zzaz()
            7 -> zzng.zzy()
            8 -> zzng.zzbe()
            9 -> zzpi.zza()
            10 -> zzpc.zza()
            11 -> zzpz.zzb()
            12 -> zzny.zzc()
            13 -> zzpo.zzb()
            14 -> zzng.zzaw()
            15 -> zzpu.zzf()
            // Branch order does not matter because each branch matches one constant; any kind
            // outside 0..15 falls through to the else getter.
            1 -> zzng.zzn().toInt()
            0 -> zzng.zzl().toInt()
            else -> zzpb.zzb()
        }

    /**
     * Each call builds a new pool that starts threads on demand and reuses idle ones, ending them
     * after 60 seconds idle, with names built from the given pattern.
     */
    override fun create(): Any = Executors.newCachedThreadPool(ThreadNames.threadFactory("grpc-okhttp-%d"))

    /**
     * shutdown stops new tasks but lets queued and running ones finish without waiting; an
     * argument that is not an ExecutorService fails the cast with ClassCastException.
     */
    override fun release(instance: Any) {
        (instance as ExecutorService).shutdown()
    }

    companion object {
        /**
         * A nullable slot shared by every caller through the companion; it starts as null.
         */
        var instance: ExecutorFactory? = null

        fun projectType(
            typeParameter: TypeParameter,
            typeAttr: TypeAttr,
            typeParameterUpperBoundEraser: TypeParameterEraser,
            erasedUpperBound: TypeReference,
        ): Projection {
            // Raw attributes are kept as they are; any other attribute is copied with flexibility
            // 1, and that copy is the one whose usage is read and which is passed to
            // starProjection.
            val newAttr = if (!typeAttr.isRaw) typeAttr.withFlexibility(1) else typeAttr
            // Usage ordinals 0 and 1 go through the variance check, ordinal 2 always wraps the
            // erased bound with code 1, and any other ordinal throws UnhandledEventException.
            return when (ContextProvider.ordinalOf(newAttr.usage)) {
                0, 1 -> {
                    // Variance codes 1 and 3 keep the erased bound, code 2 uses the top type.
                    val isProjectOut =
                        when (typeParameter.variance) {
                            // Variance values other than 1, 2 or 3 throw NullPointerException
                            // instead of falling back to a default.
                            1 -> true
                            2 -> false
                            3 -> true
                            else -> throw NullPointerException()
                        }
                    if (isProjectOut) {
                        // A bound whose constructor has type parameters is wrapped with code 3;
                        // one with none becomes a star projection, so variance 3 with a
                        // parameterless bound yields starProjection.
                        if (erasedUpperBound.typeConstructor().parameters.isNotEmpty()) {
                            SimpleProjection(3, erasedUpperBound)
                        } else {
                            TypeFactory.starProjection(typeParameter, newAttr)
                        }
                    } else {
                        // The top type comes from the built-ins reached through the type parameter
                        // and gets code 1, like the usage 2 branch.
                        SimpleProjection(1, TypeMapper.builtInsOf(typeParameter).anyType())
                    }
                }

                2 -> SimpleProjection(1, erasedUpperBound)
                else -> throw UnhandledEventException(0)
            }
        }
    }
}
