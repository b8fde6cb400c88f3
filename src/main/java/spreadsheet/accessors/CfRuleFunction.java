/*
 * Lets a conditional-formatting element be used as a Function from an Integer index to a cfRule
 * child. The selector, fixed at construction, decides between fetching the existing rule and
 * inserting a new one at that position.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

/**
 * Selector 0 reads the cfRule at the given index; any other selector inserts a new one there.
 */
public final class CfRuleFunction
implements Function {
    /**
     * Final and set once, so an instance never switches between reading and inserting.
     */
    public final int selector;
    public final CTConditionalFormattingImpl target;

    public CfRuleFunction(CTConditionalFormattingImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        int selector = this.selector;
        // Unboxing throws NullPointerException for a null index before the target is used.
        int index = (Integer)boxedIndex;
        CTConditionalFormattingImpl target = this.target;
        switch (selector) {
            case 0: {
                return target.getCfRuleArray(index);
            }
            default: {
                return target.insertNewCfRule(index);
            }
        }
    }
}
