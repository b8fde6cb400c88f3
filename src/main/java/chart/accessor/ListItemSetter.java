package chart.accessor;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.function.BiConsumer;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCreationHelper;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;

public final class ListItemSetter implements BiConsumer {
    // selects both the target's type and the action accept performs
    public final int opcode;
    /**
     * Held as Object and cast per case; nothing ties it to opcode until accept runs.
     */
    public final Object target;
    public ListItemSetter(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Index-based cases pass first straight through as the position, so the valid range and what
     * happens past the end are left to each target's set method.
     */
    @Override
    public final void accept(Object first, Object second) {
        final int opcode = this.opcode;
        final Object target = this.target;
        switch (opcode) {
            // Opcodes 0 and 1 replace a data point in a pie series or a radar series; both take a
            // CTDPt, so only the target's type tells them apart.
            case 0: {
                // First is unboxed inside each indexed case, so a null first argument throws
                // NullPointerException before the target is touched.
                int index = (Integer) first;
                // The value cast also runs before the call, so a wrong element type throws and
                // leaves the list unchanged.
                CTDPt value = (CTDPt) second;
                ((CTPieSerImpl) target).setDPtArray(index, value);
                return;
            }
            case 1: {
                int index = (Integer) first;
                CTDPt value = (CTDPt) second;
                ((CTRadarSerImpl) target).setDPtArray(index, value);
                return;
            }
            // Replaces one point of a string data bean with a CTStrVal.
            case 2: {
                int index = (Integer) first;
                CTStrVal value = (CTStrVal) second;
                ((CTStrDataImpl) target).setPtArray(index, value);
                return;
            }
            // Both arguments are Strings here: first is the header name and second its value.
            // HttpURLConnection.setRequestProperty replaces any earlier value for the same name,
            // throws NullPointerException for a null name, and throws IllegalStateException once
            // the connection is open.
            case 3: {
                String key = (String) first;
                String value = (String) second;
                ((HttpURLConnection) target).setRequestProperty(key, value);
                return;
            }
            // The arguments are reordered for the static call: target becomes the map argument,
            // followed by first as a name and second as a workbook.
            case 4: {
                String name = (String) first;
                Workbook workbook = (Workbook) second;
                XSSFCreationHelper.a((HashMap) target, name, workbook);
                return;
            }
            // Opcodes 5 through 19 cover DrawingML list beans. Their numbers differ from
            // ListItemRemover's for the same beans; for example, a text body is 18 here but 26
            // there.
            case 5: {
                int index = (Integer) first;
                CTConnectionSite value = (CTConnectionSite) second;
                ((CTConnectionSiteListImpl) target).setCxnArray(index, value);
                return;
            }
            // Dash stops and gradient stops sit in separate lists with their own element types,
            // CTDashStop here and CTGradientStop under opcode 9.
            case 6: {
                int index = (Integer) first;
                CTDashStop value = (CTDashStop) second;
                ((CTDashStopListImpl) target).setDsArray(index, value);
                return;
            }
            case 7: {
                int index = (Integer) first;
                CTEffectStyleItem value = (CTEffectStyleItem) second;
                ((CTEffectStyleListImpl) target).setEffectStyleArray(index, value);
                return;
            }
            case 8: {
                int index = (Integer) first;
                CTGeomGuide value = (CTGeomGuide) second;
                ((CTGeomGuideListImpl) target).setGdArray(index, value);
                return;
            }
            case 9: {
                int index = (Integer) first;
                CTGradientStop value = (CTGradientStop) second;
                ((CTGradientStopListImpl) target).setGsArray(index, value);
                return;
            }
            // A line style list holds plain CTLineProperties elements, so the value is not a
            // dedicated list-item type.
            case 10: {
                int index = (Integer) first;
                CTLineProperties value = (CTLineProperties) second;
                ((CTLineStyleListImpl) target).setLnArray(index, value);
                return;
            }
            // Opcode 11 writes to a DrawingML extension list, while the default case writes a
            // different, presentation extension type through a method of the same name, so the two
            // cannot share an opcode.
            case 11: {
                int index = (Integer) first;
                CTOfficeArtExtension value = (CTOfficeArtExtension) second;
                ((CTOfficeArtExtensionListImpl) target).setExtArray(index, value);
                return;
            }
            // Sets one CTAdjPoint2D point of a cubic Bezier segment; whole paths are replaced
            // under opcode 13.
            case 12: {
                int index = (Integer) first;
                CTAdjPoint2D value = (CTAdjPoint2D) second;
                ((CTPath2DCubicBezierToImpl) target).setPtArray(index, value);
                return;
            }
            case 13: {
                int index = (Integer) first;
                CTPath2D value = (CTPath2D) second;
                ((CTPath2DListImpl) target).setPathArray(index, value);
                return;
            }
            // Opcodes 14 to 16 replace, in turn, a grid column, a table row and a cell within one
            // row.
            case 14: {
                int index = (Integer) first;
                CTTableCol value = (CTTableCol) second;
                ((CTTableGridImpl) target).setGridColArray(index, value);
                return;
            }
            case 15: {
                int index = (Integer) first;
                CTTableRow value = (CTTableRow) second;
                ((CTTableImpl) target).setTrArray(index, value);
                return;
            }
            case 16: {
                int index = (Integer) first;
                CTTableCell value = (CTTableCell) second;
                ((CTTableRowImpl) target).setTcArray(index, value);
                return;
            }
            case 17: {
                int index = (Integer) first;
                CTTableStyle value = (CTTableStyle) second;
                ((CTTableStyleListImpl) target).setTblStyleArray(index, value);
                return;
            }
            // Replaces a paragraph of a text body; opcode 19 then handles the tab stops of a tab
            // stop list.
            case 18: {
                int index = (Integer) first;
                CTTextParagraph value = (CTTextParagraph) second;
                ((CTTextBodyImpl) target).setPArray(index, value);
                return;
            }
            case 19: {
                int index = (Integer) first;
                CTTextTabStop value = (CTTextTabStop) second;
                ((CTTextTabStopListImpl) target).setTabArray(index, value);
                return;
            }
            // Replaces one custom property entry with a CTProperty.
            case 20: {
                int index = (Integer) first;
                CTProperty value = (CTProperty) second;
                ((CTPropertiesImpl) target).setPropertyArray(index, value);
                return;
            }
            // Opcodes 21 to 25 cover math beans. Opcodes 21 and 24 both set a CTOMathArg through
            // setEArray, and only the target's type, CTDImpl or CTMRImpl, tells them apart.
            case 21: {
                int index = (Integer) first;
                CTOMathArg value = (CTOMathArg) second;
                ((CTDImpl) target).setEArray(index, value);
                return;
            }
            case 22: {
                int index = (Integer) first;
                CTMC value = (CTMC) second;
                ((CTMCSImpl) target).setMcArray(index, value);
                return;
            }
            case 23: {
                int index = (Integer) first;
                CTMR value = (CTMR) second;
                ((CTMImpl) target).setMrArray(index, value);
                return;
            }
            case 24: {
                int index = (Integer) first;
                CTOMathArg value = (CTOMathArg) second;
                ((CTMRImpl) target).setEArray(index, value);
                return;
            }
            // Opcodes 26 to 28 and the default cover presentation beans: comment authors,
            // comments, embedded fonts and extensions.
            case 25: {
                int index = (Integer) first;
                CTOMath value = (CTOMath) second;
                ((CTOMathParaImpl) target).setOMathArray(index, value);
                return;
            }
            case 26: {
                int index = (Integer) first;
                CTCommentAuthor value = (CTCommentAuthor) second;
                ((CTCommentAuthorListImpl) target).setCmAuthorArray(index, value);
                return;
            }
            case 27: {
                int index = (Integer) first;
                CTComment value = (CTComment) second;
                ((CTCommentListImpl) target).setCmArray(index, value);
                return;
            }
            case 28: {
                int index = (Integer) first;
                CTEmbeddedFontListEntry value = (CTEmbeddedFontListEntry) second;
                ((CTEmbeddedFontListImpl) target).setEmbeddedFontArray(index, value);
                return;
            }
            // Every opcode from 29 up, and any negative one, lands here, so a stray opcode
            // surfaces as a ClassCastException unless the target happens to be a
            // CTExtensionListImpl.
            default: {
                int index = (Integer) first;
                CTExtension value = (CTExtension) second;
                ((CTExtensionListImpl) target).setExtArray(index, value);
                return;
            }
        }
    }
}
