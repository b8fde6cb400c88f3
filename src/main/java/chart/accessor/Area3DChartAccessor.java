/*
 * Wraps a 3D area chart in a raw Function that, given an index, reads or inserts an axis id or a
 * series, with the fixed kind code choosing which.
 */
package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

@SuppressWarnings({"rawtypes"})
public final class Area3DChartAccessor implements Function {

    public final int kind;
    public final CTArea3DChartImpl chart;

    public Area3DChartAccessor(CTArea3DChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object t) {
        var li = (Integer) t;
        // Kinds 0 and 1 act on axis ids, 2 reads a series, and any other kind inserts a series at
        // that index.
        return switch (kind) {
            case 0 -> chart.getAxIdArray(li);
            case 1 -> chart.insertNewAxId(li);
            case 2 -> chart.getSerArray(li);
            default -> chart.insertNewSer(li);
        };
    }
}
