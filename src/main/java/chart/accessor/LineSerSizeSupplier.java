/*
 * Wraps one line chart series in a raw Supplier that reports how many data point entries (kind 0)
 * or trendlines (any other kind) it holds.
 */
package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerSizeSupplier implements Supplier {

    public final int kind;
    public final CTLineSerImpl series;

    public LineSerSizeSupplier(CTLineSerImpl cs, int kind) {
        this.kind = kind;
        this.series = cs;
    }

    @Override
    public final Object get() {
        // The int count is boxed into an Integer to fit the raw Object return type.
        return switch (kind) {
            case 0 -> series.sizeOfDPtArray();
            default -> series.sizeOfTrendlineArray();
        };
    }
}
