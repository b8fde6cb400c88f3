/*
 * Wraps the of-pie chart in a raw BiConsumer that replaces the series or series-lines element at
 * index t with the value u, chosen by kind.
 */
package chart.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class OfPieChartSetter implements BiConsumer {

    public final int kind;
    public final CTOfPieChartImpl chart;

    public OfPieChartSetter(CTOfPieChartImpl ofPieChart, int kind) {
        this.kind = kind;
        this.chart = ofPieChart;
    }

    @Override
    public final void accept(Object t, Object u) {
        var li = (int)t;
        // Series here are typed as CTPieSer and series lines as CTChartLines. A u of any other
        // type throws at the cast.
        switch (kind) {
            case 0   -> chart.setSerArray(     li, (CTPieSer)     u);
            default  -> chart.setSerLinesArray(li, (CTChartLines) u);
        }
    }
}
