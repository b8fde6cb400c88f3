package app.common

/** The property that a delegate is asked for (FarmScreens.provideValue's second parameter). */
typealias PropertyRef = kotlin.reflect.KProperty<*>
