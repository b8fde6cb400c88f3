/*
 * Holds an untyped target and a kind code. On each get it casts the target to the type that kind
 * expects and returns one value read from it; nothing is cached. For most kinds that value is the
 * count of a repeated child element in an OpenXML chart, drawing, custom-properties or math bean,
 * boxed as an Integer. Callers must pair each kind with the matching target class, because the
 * casts are the only check.
 */
package chart.accessor;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.ss.formula.Formula;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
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

public final class ChartElementSizeSupplier implements Supplier {

    /**
     * Selects the branch in get. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * Typed only as Object. Its real class must match the class that kind's case casts to.
     */
    public final Object targetObj;

    public ChartElementSizeSupplier(Object t, int kind) {
        this.kind = kind;
        this.targetObj = t;
    }

    @Override
    public final Object get() {
        // A target of the wrong class for its kind fails with ClassCastException at the cast. For
        // example, a CTPieChartImpl given with kind 1, which expects CTPie3DChartImpl, throws.
        return switch (kind) {
            // Kinds 0 to 5 count chart-level arrays: points of the numeric cache, series of 3D and
            // 2D pie charts, data point entries of pie and radar series, and points of the string
            // cache.
            case 0 ->  ((CTNumDataImpl)targetObj).sizeOfPtArray();
            case 1 ->  ((CTPie3DChartImpl)targetObj).sizeOfSerArray();
            case 2 ->  ((CTPieChartImpl)targetObj).sizeOfSerArray();
            case 3 ->  ((CTPieSerImpl)targetObj).sizeOfDPtArray();
            case 4 ->  ((CTRadarSerImpl)targetObj).sizeOfDPtArray();
            case 5 ->  ((CTStrDataImpl)targetObj).sizeOfPtArray();

            case 6 ->  ((ClassID)targetObj).toString();
            case 7 ->  ((MissingRowDummyRecord)targetObj).getRowNumber();
            case 8 ->  ((FeatFormulaErr2)targetObj)._getRawErrorCheckValue();
            case 9 ->  FeatSmartTag.a((FeatSmartTag)targetObj);
            case 10 ->  ((SecretKey)targetObj).getEncoded();
            case 11 ->  ((Formula)targetObj).getExpReference();

            // Kinds 12 to 17 count entries in DrawingML main lists: connection sites, dash stops,
            // effect styles, fonts, geometry guides and gradient stops.
            case 12 ->  ((CTConnectionSiteListImpl)targetObj).sizeOfCxnArray();
            case 13 ->  ((CTDashStopListImpl)targetObj).sizeOfDsArray();
            case 14 ->  ((CTEffectStyleListImpl)targetObj).sizeOfEffectStyleArray();
            case 15 ->  ((CTFontCollectionImpl)targetObj).sizeOfFontArray();
            case 16 ->  ((CTGeomGuideListImpl)targetObj).sizeOfGdArray();
            case 17 ->  ((CTGradientStopListImpl)targetObj).sizeOfGsArray();

            // Kinds 18 to 23 continue with line styles, extensions, cubic bezier points, paths,
            // table grid columns and table rows.
            case 18 ->  ((CTLineStyleListImpl)targetObj).sizeOfLnArray();
            case 19 ->  ((CTOfficeArtExtensionListImpl)targetObj).sizeOfExtArray();
            case 20 ->  ((CTPath2DCubicBezierToImpl)targetObj).sizeOfPtArray();
            case 21 ->  ((CTPath2DListImpl)targetObj).sizeOfPathArray();
            case 22 ->  ((CTTableGridImpl)targetObj).sizeOfGridColArray();
            case 23 ->  ((CTTableImpl)targetObj).sizeOfTrArray();

            // Kinds 24 to 27 count table cells, table styles, text paragraphs and tab stops, and
            // kind 28 counts custom properties.
            case 24 ->  ((CTTableRowImpl)targetObj).sizeOfTcArray();
            case 25 ->  ((CTTableStyleListImpl)targetObj).sizeOfTblStyleArray();
            case 26 ->  ((CTTextBodyImpl)targetObj).sizeOfPArray();
            case 27 ->  ((CTTextTabStopListImpl)targetObj).sizeOfTabArray();
            case 28 ->  ((CTPropertiesImpl)targetObj).sizeOfPropertyArray();
            // Any kind not matched above, such as 30 or -1, lands here. A bad kind code therefore
            // shows up as a ClassCastException unless the target happens to be a CTDImpl.
            default ->  ((CTDImpl)targetObj).sizeOfEArray();
        };
    }
}
