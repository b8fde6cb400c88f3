package app.di

/** A provider that gives its value on invoke() (FarmScreens.provideValue's first parameter). */
typealias ValueProvider = () -> Any?
