package app.flocks

import android.util.Log
import channels.DiseaseRepositoryHolder
import channels.SetEggWeightInGram
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleType
import sorting.RecordComparator
import store.QueryResult
import store.SnapshotListener
import store.StoreException

/**
 * Filtering happens client-side after the full flock list arrives.
 */
class SaleTypeFilterListener(
    val repository: FlockRepository,
    val callback: DiseaseRepositoryHolder,
    val saleType: SaleType
) : SnapshotListener<QueryResult?> {
    override fun onEvent(value: QueryResult?, error: StoreException?) {
        if (error != null) {
            Log.w(repository.tag as String, "Listen failed.", error)

            (callback as SetEggWeightInGram).offer(emptyList<FlockAddition>())

            return
        }

        // Unmappable documents are skipped; a null result counts as no flocks.
        val flocks = value?.documents()?.mapNotNull { doc -> doc.toObject(FlockAddition::class.java) } ?: emptyList()

        (callback as SetEggWeightInGram).offer(
            when (saleType) {
                // A flock is sellable for eggs if any tray or egg count is positive; one good egg
                // and zero trays still qualifies.
                SaleType.EGG -> flocks.filter { flock ->
                    flock.goodTrays > 0
                            || flock.badTrays > 0
                            || flock.goodEggs > 0
                            || flock.badEggs > 0
                }

                // Only bird sales are re-sorted; egg and other results keep query order.
                SaleType.BIRD -> flocks.filter { flock -> flock.numberOfActiveBirds > 0 }.sortedWith(RecordComparator(4))

                else -> flocks
            }
        )
    }
}
