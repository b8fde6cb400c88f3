package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;

public final class PieSeriesDataPointFunction implements Function {
    // selects which data point operation apply performs
    public final int opcode;
    public final CTPieSerImpl target;
    public PieSeriesDataPointFunction(CTPieSerImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        final int opcode = this.opcode;
        // A null input fails here with NullPointerException before the opcode is ever checked.
        final int index = (Integer) input;
        final CTPieSerImpl target = this.target;
        switch (opcode) {
            case 0: return target.getDPtArray(index);
            default: return target.insertNewDPt(index);
        }
    }
}
