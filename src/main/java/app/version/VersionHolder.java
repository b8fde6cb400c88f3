/*
 * Shared instance whose getVersion reads VersionSource.getVersion afresh on every call, caching
 * nothing.
 */
package app.version;

import app.executor.VersionSource;

public final class VersionHolder {

    public static final VersionHolder INSTANCE = new VersionHolder();

    public final int getVersion() {
        return VersionSource.getVersion();
    }
}
