package chart.accessor;

import java.io.IOException;
import java.util.BitSet;
import java.util.function.Consumer;

import extractor.SlideShowOptions;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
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
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

public final class ListItemRemover implements Consumer {
    // selects both the target's type and the action accept performs
    public final int opcode;
    /**
     * Declared as Object because its real type depends on opcode; the constructor does not check
     * that the two agree.
     */
    public final Object target;
    public ListItemRemover(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        final int opcode = this.opcode;
        final Object target = this.target;
        // Unlike the area-series classes, the index is unboxed inside each indexed case rather
        // than up front, because opcodes 5 to 11 take an input that is not an Integer.
        switch (opcode) {
            // Opcodes 0 to 3 remove a series from a 3D or a flat pie chart, and then a data point
            // from a pie or a radar series.
            case 0: {
                int index = (Integer) input;
                ((CTPie3DChartImpl) target).removeSer(index);
                return;
            }
            case 1: {
                int index = (Integer) input;
                ((CTPieChartImpl) target).removeSer(index);
                return;
            }
            case 2: {
                int index = (Integer) input;
                ((CTPieSerImpl) target).removeDPt(index);
                return;
            }
            case 3: {
                int index = (Integer) input;
                ((CTRadarSerImpl) target).removeDPt(index);
                return;
            }
            case 4: {
                int index = (Integer) input;
                ((CTStrDataImpl) target).removePt(index);
                return;
            }
            // Throwable.addSuppressed attaches the input to the target. It throws
            // NullPointerException for a null input and IllegalArgumentException if the input is
            // the target itself. The input must be an IOException even though the target here may
            // be any Exception.
            case 5: ((Exception) target).addSuppressed((IOException) input); return;
            case 6: ((IOException) target).addSuppressed((IOException) input); return;
            // The input is taken as encoded CRL bytes and added to the revocation data.
            case 7: ((RevocationData) target).addCRL((byte[]) input); return;
            // Opcodes 8 and 9 pass target and input as arguments to static methods instead of
            // calling a method on the target.
            case 8: SlideShowExtractor.f((BitSet) target, (String) input); return;
            case 9: SlideShowExtractor.s((SlideShowOptions) target, (String) input); return;
            // Opcodes 10 and 11 pass the input uncast, so setValue receives whatever Object the
            // caller supplied.
            case 10: ((CharacterPropertyFetcher) target).setValue(input); return;
            case 11: ((ParagraphPropertyFetcher) target).setValue(input); return;
            // From here on the cases go back to index removal on DrawingML and other OOXML list
            // beans. The number a bean uses here differs from its number in ListItemSetter; for
            // example, a connection-site list is 12 here but 5 there.
            case 12: {
                int index = (Integer) input;
                ((CTConnectionSiteListImpl) target).removeCxn(index);
                return;
            }
            case 13: {
                int index = (Integer) input;
                ((CTDashStopListImpl) target).removeDs(index);
                return;
            }
            case 14: {
                int index = (Integer) input;
                ((CTEffectStyleListImpl) target).removeEffectStyle(index);
                return;
            }
            case 15: {
                int index = (Integer) input;
                ((CTFontCollectionImpl) target).removeFont(index);
                return;
            }
            case 16: {
                int index = (Integer) input;
                ((CTGeomGuideListImpl) target).removeGd(index);
                return;
            }
            case 17: {
                int index = (Integer) input;
                ((CTGradientStopListImpl) target).removeGs(index);
                return;
            }
            case 18: {
                int index = (Integer) input;
                ((CTLineStyleListImpl) target).removeLn(index);
                return;
            }
            case 19: {
                int index = (Integer) input;
                ((CTOfficeArtExtensionListImpl) target).removeExt(index);
                return;
            }
            // Removes one point from a cubic Bezier path segment, not a whole path; opcode 21
            // removes whole paths from a path list.
            case 20: {
                int index = (Integer) input;
                ((CTPath2DCubicBezierToImpl) target).removePt(index);
                return;
            }
            case 21: {
                int index = (Integer) input;
                ((CTPath2DListImpl) target).removePath(index);
                return;
            }
            case 22: {
                int index = (Integer) input;
                ((CTTableGridImpl) target).removeGridCol(index);
                return;
            }
            // Opcodes 22 to 24 work at three levels of a table: grid columns, rows of the table,
            // and cells of one row.
            case 23: {
                int index = (Integer) input;
                ((CTTableImpl) target).removeTr(index);
                return;
            }
            case 24: {
                int index = (Integer) input;
                ((CTTableRowImpl) target).removeTc(index);
                return;
            }
            case 25: {
                int index = (Integer) input;
                ((CTTableStyleListImpl) target).removeTblStyle(index);
                return;
            }
            case 26: {
                int index = (Integer) input;
                ((CTTextBodyImpl) target).removeP(index);
                return;
            }
            case 27: {
                int index = (Integer) input;
                ((CTTextTabStopListImpl) target).removeTab(index);
                return;
            }
            case 28: {
                int index = (Integer) input;
                ((CTPropertiesImpl) target).removeProperty(index);
                return;
            }
            // Every opcode from 29 up, and any negative one, removes an element here, so an
            // unexpected opcode fails only if the target is not a CTDImpl.
            default: {
                int index = (Integer) input;
                ((CTDImpl) target).removeE(index);
                return;
            }
        }
    }
}
