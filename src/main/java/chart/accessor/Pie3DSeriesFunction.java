package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;

/**
 * Adapts one repeated element list of a 3D pie chart to a Function keyed by an Integer index.
 * Opcode 0 reads a series; any other value inserts one.
 */
public final class Pie3DSeriesFunction implements Function {
    // selects which series operation apply performs
    public final int opcode;
    public final CTPie3DChartImpl target;
    public Pie3DSeriesFunction(CTPie3DChartImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        final int opcode = this.opcode;
        // The cast and unboxing throw if input is null or not an Integer, before any chart access.
        final int index = (Integer) input;
        final CTPie3DChartImpl target = this.target;
        switch (opcode) {
            case 0: return target.getSerArray(index);
            // Every opcode other than 0 lands here, so an unexpected opcode inserts a new series
            // rather than failing.
            default: return target.insertNewSer(index);
        }
    }
}
