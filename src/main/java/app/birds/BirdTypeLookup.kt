/*
 * Holds fixed lists whose positions are the stored type codes, so their order must not change:
 * Chicken is bird type 0 and Cock is bird type 1.
 */
package app.birds

import com.prirarix.app.R
import com.prirarix.app.models.Bird

/**
 * The bird types a flock can hold, indexed by FlockAddition.birdType, and the health event types,
 * indexed by HEALTH_EVENT_TYPE (0 medication, 1 vaccination).
 */
object BirdTypeLookup {
    val defaultBirds: List<Bird> = listOf(
        Bird(name = "Chicken", resId = R.drawable.chicken),
        Bird(name = "Cock", resId = R.drawable.cock, isMale = true),
    )

    /**
     * birds and byType both return defaultBirds itself, so all three names read the same list.
     */
    val birds: List<Bird> get() = defaultBirds

    val byType: List<Bird> get() = defaultBirds

    val birdTypes: List<String> = listOf("Medication", "Vaccination")
}
