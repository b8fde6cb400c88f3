/*
 * Table from EntryKind ordinal to switch case number, filled at class initialization with fixed
 * slots. For example, ordinal 2 maps to case 1 and ordinal 0 to case 5. Unassigned slots stay 0
 * and match no case.
 */
package app.internal.reflect;

import app.internal.kinds.EntryKind;

import java.util.LinkedHashMap;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$app$internal$kinds$EntryKind;

    static {
        // Slots 0 to 5 are written directly, so the enum needs at least six constants for these
        // writes to stay in bounds.
        int[] is = new int[EntryKind.values().length];
        try {
            // Reading EntryKind.lookup makes sure EntryKind is initialized before each slot is
            // written.
            LinkedHashMap lookup = EntryKind.lookup;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = EntryKind.lookup;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = EntryKind.lookup;
            is[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = EntryKind.lookup;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = EntryKind.lookup;
            is[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = EntryKind.lookup;
            is[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$internal$kinds$EntryKind = is;
    }
}
