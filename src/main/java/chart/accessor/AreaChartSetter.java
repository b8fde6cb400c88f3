/*
 * Wraps a 2D area chart in a raw BiConsumer that replaces the series or axis id at index t with
 * the value u, chosen by kind.
 */
package chart.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

public final class AreaChartSetter implements BiConsumer {

    public final int kind;
    public final CTAreaChartImpl chart;

    public AreaChartSetter(CTAreaChartImpl areaChart, int kind) {
        this.kind = kind;
        this.chart = areaChart;
    }

    @Override
    public final void accept(Object t, Object u) {
        var li = (int)t;
        // Kind 0 replaces a series and any other kind replaces an axis id. u must already have
        // that array's element type, or the cast throws.
        switch (kind) {
            case 0   -> chart.setSerArray(  li, (CTAreaSer)      u);
            default  -> chart.setAxIdArray( li, (CTUnsignedInt)  u);
        }
    }
}
