/*
 * Wraps a 3D line chart in a raw Consumer that removes the axis id or series at the index it is
 * given, chosen by kind.
 */
package chart.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartRemover implements Consumer {

    public final int kind;
    public final CTLine3DChartImpl chart;

    public Line3DChartRemover(CTLine3DChartImpl lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
    }

    @Override
    public final void accept(Object t) {
        int li = (int)t;
        // Only kind 0 removes an axis id and every other kind removes a series. Later entries
        // shift down by one.
        switch (kind) {
            case 0 -> chart.removeAxId(li);
            default -> chart.removeSer(li);
        }
    }
}
