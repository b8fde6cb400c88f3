/*
 * Exposes one area-chart series bean as a raw Function from an Integer index to a child element.
 * The opcode fixed at construction decides whether apply reads or inserts a data point, error bars
 * or a trendline.
 */
package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSeriesFunction implements Function {
    // selects which element list apply reads from or inserts into
    public final int opcode;
    public final CTAreaSerImpl target;
    public AreaSeriesFunction(CTAreaSerImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        final int opcode = this.opcode;
        final int index = (Integer) input;
        final CTAreaSerImpl target = this.target;
        switch (opcode) {
            case 0: return target.getDPtArray(index);
            case 1: return target.getErrBarsArray(index);
            case 2: return target.insertNewErrBars(index);
            case 3: return target.insertNewDPt(index);
            case 4: return target.getTrendlineArray(index);
            // Any opcode other than 0 through 4, including negatives, lands here, so opcode 7 also
            // inserts a new trendline.
            default: return target.insertNewTrendline(index);
        }
    }
}
