/*
 * Wraps the of-pie chart in a raw Consumer that removes the series or series-lines element at the
 * index it is given, chosen by kind.
 */
package chart.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartRemover implements Consumer {

    public final int kind;
    public final CTOfPieChartImpl chart;

    public OfPieChartRemover(CTOfPieChartImpl ofPieChart, int kind) {
        this.kind = kind;
        this.chart = ofPieChart;
    }

    @Override
    public final void accept(Object t) {
        int li = (int)t;
        // Only kind 0 removes a series and every other kind removes a series-lines element. Later
        // entries shift down by one.
        switch (kind) {
            case 0 -> chart.removeSer(li);
            default -> chart.removeSerLines(li);
        }
    }
}
