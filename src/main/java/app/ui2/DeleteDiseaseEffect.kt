package app.ui2

internal suspend fun DeleteDiseaseEffect(
    repository: DiseaseRepositoryHolder,
    farmId: String?,
    event: SetPreferences
) {
  val events = repository.events
  // Retry until the event is swapped atomically.
  do {
    val current = events.value
  } while (!events.compareAndSet(current, ShowSavingDialog("Deleting...")))
  try {
    repository.diseaseRepository.deleteDisease(farmId, (event as OnDeleteClicked).disease)
  } catch (e: Exception) {
    do {
      val current = events.value
    } while (!events.compareAndSet(current, ShowSnackBar("Failed to delete disease")))
  } finally {
    do {
      val current = events.value
    } while (!events.compareAndSet(current, null))
  }
}
