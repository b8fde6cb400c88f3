/*
 * Wraps one line chart series in a raw Function that, given an index, reads or inserts a data
 * point entry or a trendline, picked by kind.
 */
package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

@SuppressWarnings("rawtypes")
public final class LineSerAccessor implements Function {

    public final int kind;
    public final CTLineSerImpl series;

    public LineSerAccessor(CTLineSerImpl cs, int kind) {
        this.kind = kind;
        this.series = cs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object t) {
        var li = (Integer) t;
        // Kinds 0 and 1 act on data points, 2 reads a trendline, and any other kind inserts a
        // trendline.
        return switch (kind) {
            case 0 -> series.getDPtArray(li);
            case 1 -> series.insertNewDPt(li);
            case 2 -> series.getTrendlineArray(li);
            default -> series.insertNewTrendline(li);
        };
    }
}
