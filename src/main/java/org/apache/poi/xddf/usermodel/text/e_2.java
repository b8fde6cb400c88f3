/*
 * Tests one condition on its argument, chosen by an index fixed at construction. Indices 0 to 19
 * ask a CTTextCharacterProperties whether one optional item is set, 20 and 21 pass a text run or a
 * document part to static checks, and every other index asks whether a File exists. The order of
 * the isSet checks differs from the isSet supplier in this package; for example, B is index 17
 * here and 7 there.
 */
package org.apache.poi.xddf.usermodel.text;

import java.io.File;
import java.util.function.Predicate;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class e_2 implements Predicate {
    public final int a;

    public e_2(int i) {
        this.a = i;
    }

    @Override
    public final boolean test(Object obj) {
        // An argument of the wrong type for the selected branch throws ClassCastException instead
        // of returning false.
        switch (this.a) {
            case 0:
                return ((CTTextCharacterProperties) obj).isSetKern();
            case 1:
                return ((CTTextCharacterProperties) obj).isSetHlinkClick();
            case 2:
                return ((CTTextCharacterProperties) obj).isSetBaseline();
            case 3:
                return ((CTTextCharacterProperties) obj).isSetSz();
            case 4:
                return ((CTTextCharacterProperties) obj).isSetErr();
            case 5:
                return ((CTTextCharacterProperties) obj).isSetCap();
            case 6:
                return ((CTTextCharacterProperties) obj).isSetI();
            case 7:
                return ((CTTextCharacterProperties) obj).isSetDirty();
            case 8:
                return ((CTTextCharacterProperties) obj).isSetAltLang();
            case 9:
                // The isSet supplier in this package has no branch for SolidFill, so this
                // predicate is where that check lives.
                return ((CTTextCharacterProperties) obj).isSetSolidFill();
            case 10:
                return ((CTTextCharacterProperties) obj).isSetCs();
            case 11:
                return ((CTTextCharacterProperties) obj).isSetSym();
            case 12:
                return ((CTTextCharacterProperties) obj).isSetEa();
            case 13:
                return ((CTTextCharacterProperties) obj).isSetLatin();
            case 14:
                return ((CTTextCharacterProperties) obj).isSetSpc();
            case 15:
                return ((CTTextCharacterProperties) obj).isSetU();
            case 16:
                return ((CTTextCharacterProperties) obj).isSetLang();
            case 17:
                return ((CTTextCharacterProperties) obj).isSetB();
            case 18:
                return ((CTTextCharacterProperties) obj).isSetLn();
            case 19:
                return ((CTTextCharacterProperties) obj).isSetHlinkMouseOver();
            case 20:
                return XSLFDiagram.d((CTRegularTextRun) obj);
            case 21:
                return XSLFSheet.a((POIXMLDocumentPart) obj);
            default:
                // File.exists() checks the file system at call time, so the same File can test
                // differently on later calls.
                return ((File) obj).exists();
        }
    }
}
