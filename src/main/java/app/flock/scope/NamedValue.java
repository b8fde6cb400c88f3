/*
 * Immutable pair of an integer code and a string label, both set once in the constructor.
 */
package app.flock.scope;

public final class NamedValue {
    public final int code;
    public final String label;

    public NamedValue(int i, String str) {
        this.code = i;
        this.label = str;
    }
}
