/*
 * Wraps MeasurementClient calls in ListenableFuture results. getApiStatus, registerSource and
 * registerTrigger each start the client call as an async job on Dispatchers.Default in a new
 * CoroutineScope. CollectionUtils.asListenableFuture then wraps the job.
 */
package measurement2

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import measurement.DeletionRequest
import measurement.WebSourceRequest
import measurement.WebTriggerRequest
import measurement.MeasurementClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.input.keys.CollectionUtils

/**
 * Repository for Measurement API.
 */
class MeasurementRepository(
    val manager: MeasurementClient
){

    fun getApiStatus(): ListenableFuture<Int> {
        // The async job starts right away, because async starts eagerly by default; the scope is
        // made for each call and never stored.
        return CollectionUtils.asListenableFuture(CoroutineScope(Dispatchers.Default).async {
            manager.getMeasurementApiStatus()
        })
    }

    /**
     * inputEvent may be null and is passed to the client unchanged, together with the source Uri.
     */
    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<Unit> {
        return CollectionUtils.asListenableFuture(CoroutineScope(Dispatchers.Default).async {
            manager.registerSource(attributionSource, inputEvent)
        })
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return CollectionUtils.asListenableFuture(CoroutineScope(Dispatchers.Default).async {
            manager.registerTrigger(trigger)
        })
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest):ListenableFuture<Unit> {
        throw NullPointerException()
    }

}
