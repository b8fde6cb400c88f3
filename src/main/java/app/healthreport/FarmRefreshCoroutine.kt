package app.healthreport

private class FarmRefreshCoroutine(
    private val service: Repository,
    settings: Counter
) {
    private val settings = settings

    suspend fun run() {
        // Reads the current farm id on every run rather than once at construction.
        val farmId = settings.current()
        delayFor(service, farmId)
    }
}
