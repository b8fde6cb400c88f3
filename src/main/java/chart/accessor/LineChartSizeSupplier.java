/*
 * Wraps a 2D line chart in a raw Supplier that reports how many series (kind 0) or axis ids (any
 * other kind) it currently holds.
 */
package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartSizeSupplier implements Supplier {

    public final int kind;
    public final CTLineChartImpl chart;

    public LineChartSizeSupplier(CTLineChartImpl lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
    }

    @Override
    public final Object get() {
        // The count is read fresh on each call, so it reflects changes made through the sibling
        // accessor and remover.
        return switch (kind) {
            case 0 -> chart.sizeOfSerArray();
            default -> chart.sizeOfAxIdArray();
        };
    }
}
