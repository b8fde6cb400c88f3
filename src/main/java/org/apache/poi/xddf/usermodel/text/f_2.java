/*
 * Maps a value one step along a read of text properties, with the step chosen by an index fixed at
 * construction. Several branches fit together by type: 9 reads the underline enum and 10 or 11
 * converts it, 16 reads the line element and 17 wraps it in XDDFLineProperties, and 15 reads
 * spacing as an STTextPoint that 18 parses into a length. Indices 2, 4, 6 and 8 read CTTextFont
 * elements of the kind that 0, 3, 5 and 7 accept. Indices 20 to 28 and the default pass paragraph,
 * header-footer or paragraph-properties elements to static helpers in the slide package.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

public final class f_2 implements Function {
    /**
     * Selector from 0 to 28; any other value, negatives included, reaches the default
     * paragraph-properties branch.
     */
    public final int a;

    public f_2(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        // No type check happens at construction, so a mismatch between index and input only shows
        // up as ClassCastException when apply runs.
        switch (this.a) {
            case 0:
                return XDDFTextRun.i((CTTextFont) obj);
            case 1:
                return ((CTTextCharacterProperties) obj).getDirty();
            case 2:
                return ((CTTextCharacterProperties) obj).getSym();
            case 3:
                return XDDFTextRun.h((CTTextFont) obj);
            case 4:
                return ((CTTextCharacterProperties) obj).getCs();
            case 5:
                return XDDFTextRun.f((CTTextFont) obj);
            case 6:
                return ((CTTextCharacterProperties) obj).getEa();
            case 7:
                return XDDFTextRun.g((CTTextFont) obj);
            case 8:
                return ((CTTextCharacterProperties) obj).getLatin();
            case 9:
                return ((CTTextCharacterProperties) obj).getU();
            case 10:
                return UnderlineType.valueOf((STTextUnderlineType.Enum) obj);
            case 11:
                return XDDFTextRun.c((STTextUnderlineType.Enum) obj);
            case 12:
                // Converts the caps enum that index 22 of the other mapping function in this
                // package reads, since this function has no getCap branch.
                return CapsType.valueOf((STTextCapsType.Enum) obj);
            case 13:
                return ((CTTextCharacterProperties) obj).getLang();
            case 14:
                return ((CTTextCharacterProperties) obj).getB();
            case 15:
                return ((CTTextCharacterProperties) obj).xgetSpc();
            case 16:
                return ((CTTextCharacterProperties) obj).getLn();
            case 17:
                return new XDDFLineProperties((CTLineProperties) obj);
            case 18:
                // Takes an STTextPoint, such as the spacing value that index 15 reads.
                return POIXMLUnits.parseLength((STTextPoint) obj);
            case 19:
                return ((CTTextCharacterProperties) obj).getHlinkMouseOver();
            case 20:
                return XSLFDiagram.a((CTTextParagraph) obj);
            case 21:
                return XSLFPlaceholderDetails.a((CTHeaderFooter) obj);
            case 22:
                return XSLFPlaceholderDetails.c((CTHeaderFooter) obj);
            case 23:
                return XSLFPlaceholderDetails.d((CTHeaderFooter) obj);
            case 24:
                return XSLFPlaceholderDetails.b((CTHeaderFooter) obj);
            case 25:
                return XSLFTextParagraph.K((CTTextParagraphProperties) obj);
            case 26:
                return XSLFTextParagraph.w((CTTextParagraphProperties) obj);
            case 27:
                return XSLFTextParagraph.u((CTTextParagraphProperties) obj);
            case 28:
                return XSLFTextParagraph.H((CTTextParagraphProperties) obj);
            default:
                return XSLFTextParagraph.t((CTTextParagraphProperties) obj);
        }
    }
}
