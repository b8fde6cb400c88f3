/*
 * Interface pairing an index check with a value read from a double array.
 */
package arrays;

public interface Calculator {
    boolean isValid(int i2);

    double valueAt(double[] dArr, int i2);
}
