/*
 * Wraps a 2D area chart in a raw Consumer that removes the series or axis id at the index it is
 * given, chosen by kind.
 */
package chart.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartRemover implements Consumer {

    public final int kind;
    public final CTAreaChartImpl chart;

    public AreaChartRemover(CTAreaChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @Override
    public final void accept(Object t) {
        int li = (int)t;
        // Kind 0 removes a series here, whereas in the 3D area remover it removes an axis id.
        switch (kind) {
            case 0 -> chart.removeSer(li);
            default -> chart.removeAxId(li);
        }
    }
}
