/*
 * Wraps a surface chart in a raw Supplier that reports how many axis ids (kind 0) or series (any
 * other kind) it currently holds.
 */
package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartSizeSupplier implements Supplier {

    public final int kind;
    public final CTSurfaceChartImpl chart;

    public SurfaceChartSizeSupplier(CTSurfaceChartImpl surfaceChart, int kind) {
        this.kind = kind;
        this.chart = surfaceChart;
    }

    @Override
    public final Object get() {
        // Kind 0 means axis ids here, as in the 3D suppliers, not series as in the 2D area and
        // line suppliers.
        return switch (kind) {
            case 0 -> chart.sizeOfAxIdArray();
            default -> chart.sizeOfSerArray();
        };
    }
}
