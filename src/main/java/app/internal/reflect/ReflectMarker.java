package app.internal.reflect;

/**
 * Empty marker interface with no members; implementing types are only tagged by it.
 */
public interface ReflectMarker {
}
