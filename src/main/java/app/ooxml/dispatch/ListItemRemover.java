/*
 * Removes one child, chosen by index, from an XmlBeans list element of many math, presentation and
 * spreadsheet kinds, all held under their common XmlComplexContentImpl type. The opcode fixed at
 * construction picks both the concrete class the target is cast to and the remove method called,
 * so the pair must match. For example, a CTColsImpl with opcode 24 works, while the same target
 * with opcode 15 throws ClassCastException on the first accept. The index arrives boxed as the
 * Consumer argument.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class ListItemRemover implements Consumer {
    /**
     * Declared as the shared base type so one class can hold any of the thirty list kinds; the
     * concrete type is checked only by the cast inside accept, never in the constructor.
     */
    public final XmlComplexContentImpl target;
    /**
     * Opcodes 0 to 28 name one kind each; every other value, negative ones included, takes the
     * default branch and treats the target as CTCustomSheetViewsImpl.
     */
    public final int opcode;
    public ListItemRemover(XmlComplexContentImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public void accept(Object arg) {
        // The argument must be an Integer: a null fails on unboxing with NullPointerException, and
        // any other type fails the cast before anything is removed.
        int index = ((Integer)arg).intValue();
        // After a removal, the later children of the same kind move down one place, so removing
        // index 0 and then index 1 deletes what were the first and third entries.
        switch (opcode) {
            case 0: ((CTMCSImpl)target).removeMc(index); break;
            case 1: ((CTMImpl)target).removeMr(index); break;
            case 2: ((CTMRImpl)target).removeE(index); break;
            case 3: ((CTOMathParaImpl)target).removeOMath(index); break;
            case 4: ((CTCommentAuthorListImpl)target).removeCmAuthor(index); break;
            case 5: ((CTCommentListImpl)target).removeCm(index); break;
            case 6: ((CTCustomerDataListImpl)target).removeCustData(index); break;
            case 7: ((CTEmbeddedFontListImpl)target).removeEmbeddedFont(index); break;
            case 8: ((CTExtensionListImpl)target).removeExt(index); break;
            case 9: ((CTSlideIdListImpl)target).removeSldId(index); break;
            case 10: ((CTSlideMasterIdListImpl)target).removeSldMasterId(index); break;
            case 11: ((CTTLTimeConditionListImpl)target).removeCond(index); break;
            case 12: ((CTAuthorsImpl)target).removeAuthor(index); break;
            case 13: ((CTAutoFilterImpl)target).removeFilterColumn(index); break;
            case 14: ((CTBookViewsImpl)target).removeWorkbookView(index); break;
            case 15: ((CTBordersImpl)target).removeBorder(index); break;
            case 16: ((CTCacheFieldImpl)target).removeMpMap(index); break;
            case 17: ((CTCacheFieldsImpl)target).removeCacheField(index); break;
            case 18: ((CTCalcChainImpl)target).removeC(index); break;
            // Opcodes 19 and 21 call the same method name on different classes, so the opcode, not
            // the method, decides which type the target must be.
            case 19: ((CTCellStyleXfsImpl)target).removeXf(index); break;
            case 20: ((CTCellWatchesImpl)target).removeCellWatch(index); break;
            case 21: ((CTCellXfsImpl)target).removeXf(index); break;
            case 22: ((CTCfRuleImpl)target).removeFormula(index); break;
            case 23: ((CTColFieldsImpl)target).removeField(index); break;
            case 24: ((CTColsImpl)target).removeCol(index); break;
            // Written with its full package because the presentationml CTCommentListImpl imported
            // above has the same simple name; opcode 5 targets that one and opcode 25 this
            // spreadsheetml one.
            case 25: ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl)target).removeComment(index); break;
            case 26: ((CTConditionalFormattingImpl)target).removeCfRule(index); break;
            case 27: ((CTControlsImpl)target).removeControl(index); break;
            case 28: ((CTCustomPropertiesImpl)target).removeCustomPr(index); break;
            default:
                ((CTCustomSheetViewsImpl)target).removeCustomSheetView(index);
                break;
        }
    }
}
