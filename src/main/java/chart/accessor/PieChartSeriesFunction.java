package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;

/**
 * Adapts the series list of a pie chart to a Function keyed by an Integer index. Opcode 0 reads;
 * any other value inserts.
 */
public final class PieChartSeriesFunction implements Function {
    // selects which series operation apply performs
    public final int opcode;
    public final CTPieChartImpl target;
    public PieChartSeriesFunction(CTPieChartImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        final int opcode = this.opcode;
        final int index = (Integer) input;
        final CTPieChartImpl target = this.target;
        switch (opcode) {
            case 0: return target.getSerArray(index);
            // All opcodes except 0 reach this branch, so an unexpected opcode adds a series.
            default: return target.insertNewSer(index);
        }
    }
}
