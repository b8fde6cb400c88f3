/*
 * Lookup table from PrimitiveType ordinal to a fixed case number, 1 for BOOLEAN through 8 for
 * DOUBLE. Switches that use it stay correct even if the enum's declaration order differs at
 * runtime.
 */
package app.internal.reflect;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public abstract class PrimitiveSwitchMap {
    public static final int[] $SwitchMap$app$internal$builtins$PrimitiveKind;

    static {
        // The array is sized by the enum's current length, and any ordinal not assigned below
        // stays 0, which matches no case.
        int[] is = new int[PrimitiveType.values().length];
        try {
            is[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$internal$builtins$PrimitiveKind = is;
    }
}
