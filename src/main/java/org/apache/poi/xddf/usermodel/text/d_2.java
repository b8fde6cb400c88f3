/*
 * Maps a value one step along a read of paragraph or run text properties, with the step chosen by
 * an index fixed at construction. Many branches come in pairs whose types fit together: one index
 * reads a raw XML value and the next converts it. For example, 5 reads the strike type and 6 turns
 * it into StrikeType, 15 reads the baseline as STPercentage and 16 parses it, 25 reads altLang and
 * 26 builds a Locale, and 27 reads the solid fill and 28 wraps it. The input must match the type
 * cast in the chosen branch, or apply throws ClassCastException.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.Locale;
import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextFontAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

public final class d_2 implements Function {
    /**
     * Selector from 0 to 28; any other value uses the default branch, which expects a strike-type
     * enum.
     */
    public final int a;

    public d_2(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return ((CTTextParagraphProperties) obj).getSpcAft();
            case 1:
                return ((CTTextParagraphProperties) obj).getFontAlgn();
            case 2:
                // Pairs with index 1, which reads the font alignment enum that this branch
                // converts.
                return FontAlignment.valueOf((STTextFontAlignType.Enum) obj);
            case 3:
                return ((CTTextParagraphProperties) obj).xgetDefTabSz();
            case 4:
                // Wraps the given hyperlink element, so it pairs with index 14, which reads the
                // click hyperlink.
                return new XDDFHyperlink((CTHyperlink) obj);
            case 5:
                return ((CTTextCharacterProperties) obj).getStrike();
            case 6:
                return StrikeType.valueOf((STTextStrikeType.Enum) obj);
            case 7:
                return ((CTTextCharacterProperties) obj).getNoProof();
            case 8:
                return ((CTTextCharacterProperties) obj).getKumimoji();
            case 9:
                return ((CTTextCharacterProperties) obj).getNormalizeH();
            case 10:
                return ((CTTextCharacterProperties) obj).getHighlight();
            case 11:
                return ((CTTextCharacterProperties) obj).getBmk();
            case 12:
                return ((CTTextCharacterProperties) obj).getKern();
            case 13:
                return XDDFTextRun.b((Integer) obj);
            case 14:
                return ((CTTextCharacterProperties) obj).getHlinkClick();
            case 15:
                return ((CTTextCharacterProperties) obj).xgetBaseline();
            case 16:
                return POIXMLUnits.parsePercent((STPercentage) obj);
            case 17:
                // Pairs with index 10, whose highlight read yields the CTColor container taken
                // here.
                return XDDFColor.forColorContainer((CTColor) obj);
            case 18:
                return XDDFTextRun.e((Integer) obj);
            case 19:
                return ((CTTextCharacterProperties) obj).getSz();
            case 20:
                return XDDFTextRun.d((Integer) obj);
            case 21:
                return ((CTTextCharacterProperties) obj).getErr();
            case 22:
                return ((CTTextCharacterProperties) obj).getCap();
            case 23:
                return XDDFTextRun.a((STTextCapsType.Enum) obj);
            case 24:
                return ((CTTextCharacterProperties) obj).getI();
            case 25:
                return ((CTTextCharacterProperties) obj).getAltLang();
            case 26:
                // forLanguageTag expects an IETF BCP 47 tag such as "en-US"; a null string throws
                // NullPointerException.
                return Locale.forLanguageTag((String) obj);
            case 27:
                return ((CTTextCharacterProperties) obj).getSolidFill();
            case 28:
                return new XDDFSolidFillProperties((CTSolidColorFillProperties) obj);
            default:
                return XDDFTextRun.j((STTextStrikeType.Enum) obj);
        }
    }
}
