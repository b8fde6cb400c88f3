/*
 * Wraps a 3D line chart in a raw Function that, given an index, reads or inserts an axis id or a
 * series, with the fixed kind code choosing which.
 */
package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

@SuppressWarnings({"rawtypes"})
public final class Line3DChartIdSerAccessor implements Function {

    public final int kind;
    public final CTLine3DChartImpl chart;

    public Line3DChartIdSerAccessor(CTLine3DChartImpl lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object t) {
        var li = (Integer) t;
        // Kinds 0 and 1 act on axis ids, 2 reads a series, and any other kind inserts a series, so
        // kind 3 with index 0 adds a new first series.
        return switch (kind) {
            case 0 -> chart.getAxIdArray(li);
            case 1 -> chart.insertNewAxId(li);
            case 2 -> chart.getSerArray(li);
            default -> chart.insertNewSer(li);
        };
    }
}
