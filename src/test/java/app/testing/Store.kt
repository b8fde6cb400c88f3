package app.testing

import com.google.firebase.firestore.FirebaseFirestore
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Writes [value] as the document [id] of [collection] (a full path) in the Firestore stand-in. */
fun store(collection: String, id: String, value: Any) {
    // Reads the task's result, so a failed write throws here.
    FirebaseFirestore.getInstance().collection(collection).document(id).set(value).result
}

/** The instant [days] days before now. */
fun daysAgo(days: Long): Instant = Instant.now().minus(days, ChronoUnit.DAYS)
