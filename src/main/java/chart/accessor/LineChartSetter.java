/*
 * Wraps a 2D line chart in a raw BiConsumer that replaces the series or axis id at index t with
 * the value u, chosen by kind.
 */
package chart.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartSetter implements BiConsumer {

    public final int kind;
    public final CTLineChartImpl chart;

    public LineChartSetter(CTLineChartImpl lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
    }

    @Override
    public final void accept(Object t, Object u) {
        var li = (int)t;
        // Kind 0 replaces a series and any other kind replaces an axis id. u must already have
        // that array's element type, or the cast throws.
        switch (kind) {
            case 0   -> chart.setSerArray( li, (CTLineSer)       u);
            default  -> chart.setAxIdArray(li, (CTUnsignedInt)   u);
        }
    }
}
