/*
 * Turns a sale record into one summary line, choosing the format by its saleType code.
 */
package app.format

import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType

/**
 * The text that tells what a sale sold.
 */
object SaleFormatting {
    /**
     * Egg sales list their trays and loose eggs, bird sales the birds of their flock.
     */
    fun formatSale(item: SaleRecord): String = when (item.saleType) {
        // For example, 2 good trays, 5 good loose eggs, 0 bad trays and 1 bad loose egg give
        // "Good: 2 trays, 5 eggs; Bad: 0 trays, 1 eggs".
        SaleType.EGG.value -> "Good: ${item.goodEggTrayCount} trays, ${item.goodEggsNotInTray} eggs; " +
            "Bad: ${item.badEggTrayCount} trays, ${item.badEggsNotInTray} eggs"
        SaleType.BIRD.value -> "${item.birdCount} birds, ${item.flockName}"
        else -> item.notes
    }
}
