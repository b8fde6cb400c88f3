/*
 * Pairs an Android Context with a name, and keeps one static map that every instance shares.
 */
package app.context;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {

    public final Context context;
    public final String name;

    public static final HashMap cache = new HashMap();

    public ContextCache(Context context, String str) {
        this.context = context;
        this.name = str;
    }
}
