/*
 * Wraps a 2D line chart in a raw Consumer that removes the series or axis id at the index it is
 * given, chosen by kind.
 */
package chart.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartRemover implements Consumer {

    public final int kind;
    public final CTLineChartImpl chart;

    public LineChartRemover(CTLineChartImpl lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
    }

    @Override
    public final void accept(Object t) {
        int li = (int)t;
        // Kind 0 removes a series here, whereas in the 3D line remover it removes an axis id.
        switch (kind) {
            case 0  -> chart.removeSer(li);
            default -> chart.removeAxId(li);
        }
    }
}
