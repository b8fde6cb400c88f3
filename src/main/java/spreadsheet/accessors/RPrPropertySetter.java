/*
 * Writes a given child value into a run-properties element at an Integer index, as a BiConsumer.
 * Its selector, fixed at construction, picks which child kind is replaced. The value is cast to
 * the schema type that kind expects before the setter is called, so each selector pins both the
 * target list and the accepted value type.
 */
package spreadsheet.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

/**
 * Sets the run property chosen by the selector at the given index.
 */
public final class RPrPropertySetter
implements BiConsumer {
    /**
     * This numbering is its own: 0 is charset, 2 outline, 13 vertAlign and everything else extend.
     * It does not line up with RPrFunction, where 0 reads outline, so the same number means a
     * different child in each class.
     */
    public final int selector;
    public final CTRPrEltImpl target;

    public RPrPropertySetter(CTRPrEltImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object boxedIndex, Object value) {
        int selector = this.selector;
        int index = (Integer)boxedIndex;
        CTRPrEltImpl target = this.target;
        switch (selector) {
            case 0: {
                // A value of the wrong type throws ClassCastException here, before setCharsetArray
                // runs, so the element is left unchanged.
                CTIntProperty intProperty = (CTIntProperty)value;
                target.setCharsetArray(index, intProperty);
                return;
            }
            case 1: {
                // Strike, outline, condense, i, b, shadow and extend all take CTBooleanProperty. A
                // value meant for one of them therefore passes the cast under another of these
                // selectors and is written into that other list.
                CTBooleanProperty booleanProperty = (CTBooleanProperty)value;
                target.setStrikeArray(index, booleanProperty);
                return;
            }
            case 2: {
                CTBooleanProperty booleanProperty = (CTBooleanProperty)value;
                target.setOutlineArray(index, booleanProperty);
                return;
            }
            case 3: {
                CTUnderlineProperty underlineProperty = (CTUnderlineProperty)value;
                target.setUArray(index, underlineProperty);
                return;
            }
            case 4: {
                CTColor color = (CTColor)value;
                target.setColorArray(index, color);
                return;
            }
            case 5: {
                CTBooleanProperty booleanProperty = (CTBooleanProperty)value;
                target.setCondenseArray(index, booleanProperty);
                return;
            }
            case 6: {
                CTBooleanProperty booleanProperty = (CTBooleanProperty)value;
                target.setIArray(index, booleanProperty);
                return;
            }
            case 7: {
                CTFontScheme fontScheme = (CTFontScheme)value;
                target.setSchemeArray(index, fontScheme);
                return;
            }
            case 8: {
                CTBooleanProperty booleanProperty = (CTBooleanProperty)value;
                target.setBArray(index, booleanProperty);
                return;
            }
            case 9: {
                CTFontSize fontSize = (CTFontSize)value;
                target.setSzArray(index, fontSize);
                return;
            }
            case 10: {
                // Family shares CTIntProperty with charset at selector 0, so the cast does not
                // tell the two apart.
                CTIntProperty intProperty = (CTIntProperty)value;
                target.setFamilyArray(index, intProperty);
                return;
            }
            case 11: {
                CTFontName fontName = (CTFontName)value;
                target.setRFontArray(index, fontName);
                return;
            }
            case 12: {
                CTBooleanProperty booleanProperty = (CTBooleanProperty)value;
                target.setShadowArray(index, booleanProperty);
                return;
            }
            case 13: {
                CTVerticalAlignFontProperty verticalAlignProperty = (CTVerticalAlignFontProperty)value;
                target.setVertAlignArray(index, verticalAlignProperty);
                return;
            }
        }
        // Reached by any selector outside 0 to 13, including negatives, so an unexpected selector
        // writes extend rather than failing.
        CTBooleanProperty booleanProperty = (CTBooleanProperty)value;
        target.setExtendArray(index, booleanProperty);
    }
}
