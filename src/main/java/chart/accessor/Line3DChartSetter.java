/*
 * Wraps a 3D line chart in a raw BiConsumer that replaces the axis id or series at index t with
 * the value u, chosen by kind.
 */
package chart.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartSetter implements BiConsumer {

    public final int kind;
    public final CTLine3DChartImpl chart;

    public Line3DChartSetter(CTLine3DChartImpl lineChart, int kind) {
        this.kind = kind;
        this.chart = lineChart;
    }

    @Override
    public final void accept(Object t, Object u) {
        var li = (int)t;
        // Kind 0 expects u to be a CTUnsignedInt and any other kind expects a CTLineSer. A
        // mismatched u throws at the cast before any change.
        switch (kind) {
            case 0   -> chart.setAxIdArray(li, (CTUnsignedInt)   u);
            default  -> chart.setSerArray( li, (CTLineSer)       u);
        }
    }
}
