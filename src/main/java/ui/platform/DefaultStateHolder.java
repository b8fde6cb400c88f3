/*
 * Holds one composition local key whose default comes from CacheKey.defaultFactory.
 */
package ui.platform;

import app.sync.CompositionLocalKey;

public abstract class DefaultStateHolder {
    public static final CompositionLocalKey defaultState = new CompositionLocalKey(CacheKey.defaultFactory);
}
