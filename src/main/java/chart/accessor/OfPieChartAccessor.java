/*
 * Wraps a pie-of-pie or bar-of-pie chart in a raw Function that, given an index, reads or inserts
 * a series or a series-lines element, picked by kind.
 */
package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

@SuppressWarnings("rawtypes")
public final class OfPieChartAccessor implements Function {

    public final int kind;
    public final CTOfPieChartImpl chart;

    public OfPieChartAccessor(CTOfPieChartImpl ofPieChart, int kind) {
        this.kind = kind;
        this.chart = ofPieChart;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object t) {
        var li = (Integer) t;
        // Kinds 0 and 1 act on series, 2 reads a series-lines element, and any other kind inserts
        // one.
        return switch (kind) {
            case 0 -> chart.getSerArray(li);
            case 1 -> chart.insertNewSer(li);
            case 2 -> chart.getSerLinesArray(li);
            default -> chart.insertNewSerLines(li);
        };
    }
}
