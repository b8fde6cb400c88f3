/*
 * Mutable holder for one array of doubles, null until assigned.
 */
package app.stats;

public final class ValueBuffer {
    public double[] values;
}
