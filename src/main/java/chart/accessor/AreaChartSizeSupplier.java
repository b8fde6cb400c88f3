/*
 * Wraps a 2D area chart in a raw Supplier that reports how many series (kind 0) or axis ids (any
 * other kind) it currently holds.
 */
package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartSizeSupplier implements Supplier {

    public final int kind;
    public final CTAreaChartImpl chart;

    public AreaChartSizeSupplier(CTAreaChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @Override
    public final Object get() {
        // The count is read fresh on each call, so it reflects any inserts or removals made
        // through the sibling accessor and remover.
        return switch (kind) {
            case 0 -> chart.sizeOfSerArray();
            default -> chart.sizeOfAxIdArray();
        };
    }
}
