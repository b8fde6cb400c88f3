/*
 * Wraps a 2D area chart in a raw Function that, given an index, reads or inserts a series or an
 * axis id, with the fixed kind code choosing which.
 */
package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

@SuppressWarnings("rawtypes")
public final class AreaChartAccessor implements Function {

    public final int kind;
    public final CTAreaChartImpl chart;

    public AreaChartAccessor(CTAreaChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object t) {
        var li = (Integer) t;
        // Unlike the 3D area accessor, kinds 0 and 1 act on series here; 2 reads an axis id and
        // any other kind inserts one.
        return switch (kind) {
            case 0 -> chart.getSerArray(li);
            case 1 -> chart.insertNewSer(li);
            case 2 -> chart.getAxIdArray(li);
            default -> chart.insertNewAxId(li);
        };
    }
}
