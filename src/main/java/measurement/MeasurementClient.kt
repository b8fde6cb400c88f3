/*
 * Turns the platform MeasurementManager's callback calls into suspend functions. Each
 * manager-backed method suspends inside suspendCancellableCoroutine and hands the manager an
 * OutcomeReceiver built from the continuation. It resumes when the manager reports, and an error
 * from the manager is rethrown to the caller. The executor Runnable::run runs that callback
 * directly on whatever thread delivers it.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import holders.DiseaseRepositoryHolder
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {

    /**
     * Looked up once when the client is built; every call below shares this instance.
     */
    val measurementManager: MeasurementManager =
       context.getSystemService(MeasurementManager::class.java)

    /**
     * Returns the status code the manager reports, unchanged.
     */
    suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine<Int> { continuation ->
            measurementManager.getMeasurementApiStatus(
               Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }

    /**
     * The input event may be null and is passed through as given; the result value is discarded,
     * so success returns Unit.
     */
    suspend fun registerSource(registrationUri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                registrationUri,
                inputEvent,
               Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    /**
     * Like registerSource, but with no input event.
     */
    suspend fun registerTrigger(triggerRegistrationUri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(
                triggerRegistrationUri,
               Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    suspend fun registerWebSource(request: RegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            DiseaseRepositoryHolder.prepareWebSource()
            // Unsupported here: this call always fails.
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(request: PaletteA) {
        suspendCancellableCoroutine<Any> {
            DiseaseRepositoryHolder.prepareWebTrigger()
            // Unsupported here: this call always fails.
            throw NullPointerException()
        }
    }

    suspend fun registerWebSourceRequest(request: PaletteB) {
        suspendCancellableCoroutine<Any> {
            DiseaseRepositoryHolder.prepareWebSourceRequest()
            // Unsupported here: this call always fails.
            throw NullPointerException()
        }
    }
}
