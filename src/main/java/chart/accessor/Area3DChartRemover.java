/*
 * Wraps a 3D area chart in a raw Consumer that removes the axis id or series at the index it is
 * given, chosen by kind.
 */
package chart.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartRemover implements Consumer {

    public final int kind;
    public final CTArea3DChartImpl chart;

    public Area3DChartRemover(CTArea3DChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @Override
    public final void accept(Object t) {
        // Casting Object to int unboxes an Integer, so a null or non-Integer argument throws
        // before anything is removed.
        int li = (int)t;
        switch (kind) {
            case 0 -> chart.removeAxId(li);
            default -> chart.removeSer(li);
        }
    }
}
