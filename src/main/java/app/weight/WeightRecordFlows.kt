package app.weight

import app.farm.sync.FarmRepository
import com.prirarix.app.models.WeightRecord
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A flock's weight records, again on every change.
 */
@Suppress("UNCHECKED_CAST")
fun FarmRepository.loadWeightRecords(farmId: String, flockId: String): Flow<List<WeightRecord>> =
    callbackFlow<Any?> { LoadWeightRecords(this@loadWeightRecords, farmId, flockId)(this) } as Flow<List<WeightRecord>>

/**
 * A flock's weight records dated between startDate and endDate, again on every change.
 */
@Suppress("UNCHECKED_CAST")
fun FarmRepository.getWeightRecordsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<WeightRecord>> =
    callbackFlow<Any?> { LoadWeightRecordsInRange(this@getWeightRecordsInRange, farmId, flockId, startDate, endDate)(this) } as Flow<List<WeightRecord>>
