/*
 * Declares an abstract type with no fields, methods or behavior.
 */
package app.evvivia;

public abstract class SetEggWeightInGram {}
