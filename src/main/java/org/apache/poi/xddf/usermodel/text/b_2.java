/*
 * Removes one optional child or attribute from a held CTTextCharacterProperties when run, with the
 * item picked by an index fixed at construction. Nothing is checked before unsetting, so a caller
 * that needs to know whether the item was present must test it first. The index mapping differs
 * from the isSet supplier beside it: index 4 here unsets U, while index 0 there tests U, and index
 * 0 here unsets Ln.
 */
package org.apache.poi.xddf.usermodel.text;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class b_2 implements Runnable {
    /**
     * Index 0 to 26 selects a named item; any other value, negatives included, unsets Err.
     */
    public final int a;
    /**
     * The element changed by run(). It is held by reference, so removals show up for every holder
     * of the same element.
     */
    public final CTTextCharacterProperties b;

    public b_2(CTTextCharacterProperties cTTextCharacterProperties, int i) {
        this.a = i;
        this.b = cTTextCharacterProperties;
    }

    @Override
    public final void run() {
        int i = this.a;
        CTTextCharacterProperties cTTextCharacterProperties = this.b;
        // Each branch returns right after its single call, so one run() removes exactly one item.
        switch (i) {
            case 0:
                cTTextCharacterProperties.unsetLn();
                return;
            case 1:
                cTTextCharacterProperties.unsetExtLst();
                return;
            case 2:
                cTTextCharacterProperties.unsetCap();
                return;
            case 3:
                cTTextCharacterProperties.unsetLang();
                return;
            case 4:
                cTTextCharacterProperties.unsetU();
                return;
            case 5:
                cTTextCharacterProperties.unsetHlinkMouseOver();
                return;
            case 6:
                cTTextCharacterProperties.unsetKumimoji();
                return;
            case 7:
                cTTextCharacterProperties.unsetBaseline();
                return;
            case 8:
                cTTextCharacterProperties.unsetB();
                return;
            case 9:
                cTTextCharacterProperties.unsetHighlight();
                return;
            case 10:
                cTTextCharacterProperties.unsetKern();
                return;
            case 11:
                cTTextCharacterProperties.unsetDirty();
                return;
            case 12:
                cTTextCharacterProperties.unsetEffectLst();
                return;
            case 13:
                cTTextCharacterProperties.unsetSpc();
                return;
            case 14:
                cTTextCharacterProperties.unsetStrike();
                return;
            case 15:
                cTTextCharacterProperties.unsetAltLang();
                return;
            case 16:
                cTTextCharacterProperties.unsetEffectDag();
                return;
            case 17:
                cTTextCharacterProperties.unsetBmk();
                return;
            case 18:
                cTTextCharacterProperties.unsetSz();
                return;
            case 19:
                cTTextCharacterProperties.unsetHlinkClick();
                return;
            case 20:
                cTTextCharacterProperties.unsetSym();
                return;
            case 21:
                cTTextCharacterProperties.unsetCs();
                return;
            case 22:
                cTTextCharacterProperties.unsetEa();
                return;
            case 23:
                cTTextCharacterProperties.unsetLatin();
                return;
            case 24:
                cTTextCharacterProperties.unsetI();
                return;
            case 25:
                cTTextCharacterProperties.unsetNormalizeH();
                return;
            // NoProof sits at index 26 here but at 21 in the isSet supplier, one example of the
            // two tables not lining up.
            case 26:
                cTTextCharacterProperties.unsetNoProof();
                return;
            default:
                cTTextCharacterProperties.unsetErr();
                return;
        }
    }
}
