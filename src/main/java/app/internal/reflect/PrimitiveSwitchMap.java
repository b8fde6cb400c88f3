package app.internal.reflect;

import app.internal.builtins.PrimitiveKind;

public abstract class PrimitiveSwitchMap {
    public static final int[] $SwitchMap$app$internal$builtins$PrimitiveKind;

    static {
        // Maps each ordinal to a switch label, for example BOOLEAN to 1 and DOUBLE to 8. Unmapped
        // ordinals stay 0, the default case.
        int[] is = new int[PrimitiveKind.values().length];
        try {
            // A constant missing at run time is skipped, leaving its slot at 0.
            is[PrimitiveKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$internal$builtins$PrimitiveKind = is;
    }
}
