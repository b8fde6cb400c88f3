package c4

/** The name the models' first-commit text gives Firebase's Timestamp (R8's c4.p). */
typealias p = com.google.firebase.Timestamp
