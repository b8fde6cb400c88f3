/*
 * Collects standalone helpers that work on library internals. They reduce a Kotlin reflection type
 * to its JVM class, write arguments into the top operation of a Compose change list, map a
 * credential error type string to an exception, provide a lazy saveable state holder and convert a
 * JVM member signature. classifierErasure and typeErasure call each other to walk type-parameter
 * bounds. The two push methods share one slot layout and one duplicate guard, each over its own
 * int or object storage. The other helpers stand alone and keep no state.
 */
package app.report.encode

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature

/**
 * Pieces of ComposeUtils that reach Kotlin-internal or private members of real libraries
 * (kotlin-reflect, Compose runtime, credentials), moved here unchanged.
 */
object ComposeUtilsInternals {

    /**
     * Reduces a classifier to a class. A class is returned as it is. A type parameter is reduced
     * through its bounds: the first bound that is a class rather than an interface or annotation,
     * else the first bound, else Any. Any other classifier throws.
     */
    fun classifierErasure(classifier: KClassifier): KClass<*> {
        if (classifier is KClass<*>) {
            return classifier
        }
        if (classifier !is KTypeParameter) {
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
        }
        val bounds = classifier.upperBounds
        // Prefer a bound that is a real class rather than an interface or annotation
        val bound = bounds.firstOrNull {
            // The bound must be a KTypeImpl for the cast to succeed. Any other KType
            // implementation throws ClassCastException here.
            val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
            // A bound whose descriptor is not a ClassDescriptor, such as another type parameter,
            // fails this test and can be reached only through the fallback to the first bound.
            descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
        } ?: bounds.firstOrNull()
        // The bound is resolved again, so a parameter bounded by another parameter is reduced step
        // by step until a class is reached.
        return if (bound != null) typeErasure(bound) else Any::class
    }

    /**
     * A type with no classifier is rejected. Otherwise classifierErasure does the work and calls
     * back here for a bound. For T : U, U : Number the calls go T, then U, then Number, which is a
     * class and ends the walk. For T : Comparable<T>, Serializable both bounds are interfaces, so
     * the first one, Comparable, is used.
     */
    fun typeErasure(type: KType): KClass<*> {
        val classifier = type.classifier
            ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
        return classifierErasure(classifier)
    }

    /**
     * Each parameter has one bit in the pushed mask. That bit is both the guard against pushing
     * the same argument twice and the record of which arguments are set. Example: parameter 2 uses
     * mask 0b100.
     */
    fun pushIntArgument(operations: Operations, parameter: Int, value: Int) {
        // parameter is expected to be below the top operation's ints count, because its slot is
        // counted inside that operation's block. With intArgsSize 5 and 2 ints, parameter 1 writes
        // index 5 - 2 + 1 = 4, the block's last slot, and parameter 2 would fall outside the
        // block.
        val mask = 1 shl parameter
        val pushedMask = operations.pushedIntMask
        // A set bit means this argument was already written for the top operation, so a second
        // write is reported with the parameter's name.
        if ((pushedMask and mask) != 0) {
            composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().intParamName(parameter))
        }
        operations.pushedIntMask = mask or pushedMask
        // The slots of the top operation are the last `ints` entries of intArgs, so the parameter
        // index is counted from intArgsSize minus that count.
        operations.intArgs[operations.intArgsSize - operations.peekOperation().ints + parameter] = value
    }

    /**
     * Uses the same guard and layout as pushIntArgument, but over pushedObjectMask and objectArgs.
     * An int parameter and an object parameter with the same index therefore never block each
     * other.
     */
    fun pushObjectArgument(operations: Operations, parameter: Int, value: Any?) {
        val mask = 1 shl parameter
        val pushedMask = operations.pushedObjectMask
        if ((pushedMask and mask) != 0) {
            composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().objectParamName(parameter))
        }
        operations.pushedObjectMask = mask or pushedMask
        // The object arguments follow the same layout: the slots of the top operation start at
        // objectArgsSize minus its object count.
        operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objects + parameter] = value
    }

    /**
     * Turns a credential error type and message into the matching GetCredentialException subclass,
     * so callers can catch the specific kind.
     */
    fun createGetCredentialException(message: CharSequence?, type: String): GetCredentialException {
        // These are exact matches on the full type string. A type with a prefix or suffix goes on
        // to the checks below.
        when (type) {
            "android.credentials.GetCredentialException.TYPE_UNKNOWN" ->
                return GetCredentialUnknownException(message)
            "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" ->
                return GetCredentialUnsupportedException(message)
            "android.credentials.GetCredentialException.TYPE_INTERRUPTED" ->
                return GetCredentialInterruptedException(message)
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED" ->
                return GetCredentialCancellationException(message)
            "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" ->
                return NoCredentialException(message)
            "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" ->
                return GetCredentialProviderConfigurationException(message)
        }
        // A type containing the public-key DOM exception marker is parsed into a DOM exception. If
        // parsing fails, it becomes a custom exception that keeps the original type. Unmatched
        // types also become custom exceptions.
        return if (type.contains("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
            // The message is turned into a String once here, and both calls in this branch receive
            // that String form. The other branch passes the CharSequence as given. A null message
            // stays null.
            val text = message?.toString()
            try {
                if (!type.contains("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                    throw FrameworkClassParsingException()
                }
                GetPublicKeyCredentialDomException.createFrom(type, text)
            } catch (e: FrameworkClassParsingException) {
                GetCredentialCustomException(type, text)
            }
        } else {
            GetCredentialCustomException(type, message)
        }
    }

    @Composable
    fun SaveableStateHolderProvider(content: @Composable (SaveableStateHolder) -> Unit) {
        // This is read before the function provides its own holder, so the holder's parent is the
        // registry from outside and never the holder itself.
        val currentRegistry = LocalSaveableStateRegistry.current
        // The holder is saved and restored as a map through the registry of the enclosing scope.
        // Passing the registry as an input means a new holder is created when that registry
        // changes.
        val holder = rememberSaveable(
            currentRegistry,
            saver = Saver<LazySaveableStateHolder, Map<String, List<Any?>>>(
                save = { it.performSave() },
                restore = { restored -> LazySaveableStateHolder(currentRegistry, restored) },
            ),
        ) {
            // This runs only when nothing was restored for this position, so the holder starts
            // with an empty saved map.
            LazySaveableStateHolder(currentRegistry, emptyMap())
        }
        // Content below sees this holder as its registry, so state saved by nested content goes
        // through it.
        CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
            // Assigned on every recomposition, so the holder always wraps the state holder
            // remembered at this point.
            holder.wrappedHolder = rememberStateHolder()
            // content receives the same holder object that nested content sees as its registry.
            content(holder)
        }
    }

    /**
     * The when needs no else because JvmMemberSignature has only the Method and Field subclasses.
     * Each case keeps its name and descriptor, and only the factory chosen differs.
     */
    fun memberSignatureOf(signature: JvmMemberSignature): MemberSignature = when (signature) {
        is JvmMemberSignature.Method -> MemberSignature.fromMethodNameAndDesc(signature.name, signature.desc)
        is JvmMemberSignature.Field -> MemberSignature.fromFieldNameAndDesc(signature.name, signature.desc)
    }
}
