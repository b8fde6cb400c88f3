/*
 * Wraps a 3D line chart in a raw Supplier that reports how many axis ids (kind 0) or series (any
 * other kind) it currently holds.
 */
package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartSizeSupplier implements Supplier {

    public final int kind;
    public final CTLine3DChartImpl chart;

    public Line3DChartSizeSupplier(CTLine3DChartImpl lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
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
