/*
 * Four constants whose ordinals follow declaration order, from HIDDEN as 0 to DROP as 3.
 */
package core.builtins;

public enum Visibility {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP;

    Visibility() {
    }
}
