/*
 * Wraps the of-pie chart in a raw Supplier that reports how many series (kind 0) or series-lines
 * elements (any other kind) it currently holds.
 */
package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartSizeSupplier implements Supplier {

    public final int kind;
    public final CTOfPieChartImpl chart;

    public OfPieChartSizeSupplier(CTOfPieChartImpl ofPieChart, int kind) {
        this.kind = kind;
        this.chart = ofPieChart;
    }

    @Override
    public final Object get() {
        // The count is read fresh on each call, so it tracks inserts and removals made through the
        // sibling accessor and remover.
        return switch (kind) {
            case 0 -> chart.sizeOfSerArray();
            default -> chart.sizeOfSerLinesArray();
        };
    }
}
