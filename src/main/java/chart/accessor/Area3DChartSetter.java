/*
 * Wraps a 3D area chart in a raw BiConsumer that replaces the axis id or series at index t with
 * the value u, chosen by kind.
 */
package chart.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartSetter implements BiConsumer {

    public final int kind;
    public final CTArea3DChartImpl chart;

    public Area3DChartSetter(CTArea3DChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @Override
    public final void accept(Object t, Object u) {
        var li = (int)t;
        // Only kind 0 targets axis ids. The value is cast to that array's element type, so a
        // mismatched u throws ClassCastException before the chart is touched.
        switch (kind) {
            case 0   -> chart.setAxIdArray(li, (CTUnsignedInt)   u);
            default  -> chart.setSerArray( li, (CTAreaSer)       u);
        }
    }
}
