/*
 * Wraps a 3D area chart in a raw Supplier that reports how many axis ids (kind 0) or series (any
 * other kind) it currently holds.
 */
package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartSizeSupplier implements Supplier {

    public final int kind;
    public final CTArea3DChartImpl chart;

    public Area3DChartSizeSupplier(CTArea3DChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @Override
    public final Object get() {
        // The int count is boxed into an Integer to fit the raw Object return type.
        return switch (kind) {
            case 0 -> chart.sizeOfAxIdArray();
            default -> chart.sizeOfSerArray();
        };
    }
}
