/*
 * Shows a "Deleting..." dialog message, then deletes the disease. It clears the message on
 * success, or replaces it with a failure snackbar.
 */
package app.ui2

import app.healthrecords.deleteDisease

internal suspend fun DeleteDiseaseEffect(
    repository: DiseaseTypesViewModel,
    farmId: String,
    event: DiseaseTypeEvent
) {
  val events = repository.events
  // Retry until the event is swapped atomically.
  do {
    val current = events.value
  } while (!events.compareAndSet(current, ShowSavingDialog("Deleting...")))
  try {
    // The cast sits inside try, so an event that is not OnDeleteClicked also ends in the failure
    // snackbar.
    repository.repository.deleteDisease(farmId, (event as OnDeleteClicked).disease)
    do {
      val current = events.value
    } while (!events.compareAndSet(current, null))
  } catch (e: Exception) {
    do {
      val current = events.value
    } while (!events.compareAndSet(current, ShowSnackBar("Failed to delete disease")))
  }
}
