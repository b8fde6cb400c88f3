/*
 * Reports whether one optional child or attribute is present on a held CTTextCharacterProperties,
 * with the item picked by an index fixed at construction. The result is a Boolean boxed from the
 * isSet call, so callers receive an Object and must cast it. The index order differs from the
 * unset runnable in this package: index 0 here checks U, while that runnable's index 0 unsets Ln,
 * so an index cannot be shared between the two.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class a_2 implements Supplier {
    /**
     * Selector from 0 to 26; any other value, negatives included, reaches the default branch and
     * checks Ln.
     */
    public final int a;
    /**
     * The properties element queried on every get(). It is stored as given, so a null here makes
     * each call throw NullPointerException.
     */
    public final CTTextCharacterProperties b;

    public a_2(CTTextCharacterProperties cTTextCharacterProperties, int i) {
        this.a = i;
        this.b = cTTextCharacterProperties;
    }

    @Override
    public final Object get() {
        int i = this.a;
        CTTextCharacterProperties cTTextCharacterProperties = this.b;
        // Each call queries the element afresh, so the answer reflects edits made after this
        // supplier was created.
        switch (i) {
            case 0:
                return cTTextCharacterProperties.isSetU();
            case 1:
                return cTTextCharacterProperties.isSetExtLst();
            case 2:
                return cTTextCharacterProperties.isSetCap();
            case 3:
                return cTTextCharacterProperties.isSetLang();
            case 4:
                return cTTextCharacterProperties.isSetHlinkMouseOver();
            case 5:
                return cTTextCharacterProperties.isSetKumimoji();
            case 6:
                return cTTextCharacterProperties.isSetBaseline();
            case 7:
                return cTTextCharacterProperties.isSetB();
            case 8:
                return cTTextCharacterProperties.isSetHighlight();
            case 9:
                return cTTextCharacterProperties.isSetKern();
            case 10:
                return cTTextCharacterProperties.isSetDirty();
            case 11:
                return cTTextCharacterProperties.isSetAltLang();
            case 12:
                return cTTextCharacterProperties.isSetEffectLst();
            case 13:
                return cTTextCharacterProperties.isSetSpc();
            case 14:
                return cTTextCharacterProperties.isSetStrike();
            case 15:
                return cTTextCharacterProperties.isSetEffectDag();
            case 16:
                return cTTextCharacterProperties.isSetBmk();
            case 17:
                return cTTextCharacterProperties.isSetSz();
            case 18:
                return cTTextCharacterProperties.isSetHlinkClick();
            case 19:
                return cTTextCharacterProperties.isSetCs();
            case 20:
                return cTTextCharacterProperties.isSetEa();
            case 21:
                return cTTextCharacterProperties.isSetNoProof();
            case 22:
                return cTTextCharacterProperties.isSetLatin();
            case 23:
                return cTTextCharacterProperties.isSetSym();
            case 24:
                return cTTextCharacterProperties.isSetI();
            case 25:
                return cTTextCharacterProperties.isSetNormalizeH();
            case 26:
                return cTTextCharacterProperties.isSetErr();
            default:
                return cTTextCharacterProperties.isSetLn();
        }
    }
}
