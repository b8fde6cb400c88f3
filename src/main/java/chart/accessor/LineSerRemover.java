/*
 * Wraps one line chart series in a raw Consumer that removes the data point entry (kind 0) or
 * trendline (any other kind) at the given index.
 */
package chart.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerRemover implements Consumer {

    public final int kind;
    public final CTLineSerImpl series;

    public LineSerRemover(CTLineSerImpl cs, int kind) {
        this.kind = kind;
        this.series = cs;
    }

    @Override
    public final void accept(Object t) {
        // Casting Object to int unboxes an Integer, so a null argument throws before anything is
        // removed.
        int li = (int)t;
        switch (kind) {
            case 0   -> series.removeDPt(li);
            default  -> series.removeTrendline(li);
        }
    }
}
