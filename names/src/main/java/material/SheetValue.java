/*
 * Reads of Hidden and Expanded become the real enum constants; the class is abstract, so none can
 * be made here.
 */
package material;

import names.Real;

/** material3's SheetValue (an enum). */
@Real("androidx/compose/material3/SheetValue")
public abstract class SheetValue {
    @Real("Hidden")
    public static SheetValue Hidden;

    @Real("Expanded")
    public static SheetValue Expanded;
}
