/*
 * Fills an 11-entry int array once at class initialization and publishes it as styleableAttrs. The
 * final modifier fixes the array reference, not its entries.
 */
package attributes;

public abstract class StyleableIds {
    public static final int[] styleableAttrs;

    static {
        int[] attrs = new int[11];
        attrs[0] = 16842948;
        attrs[1] = 16842993;
        attrs[2] = 2130968805;
        attrs[3] = 2130968806;
        attrs[4] = 2130968807;
        attrs[5] = 2130968808;
        attrs[6] = 2130968809;
        attrs[7] = 2130968884;
        attrs[8] = 2130969086;
        attrs[9] = 2130969117;
        attrs[10] = 2130969133;
        styleableAttrs = attrs;
    }
}
