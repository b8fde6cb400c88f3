/*
 * Wraps a comment list as a Function over an Integer index, returning either the existing comment
 * there or one freshly inserted at that position, as set by the selector fixed at construction.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;

/**
 * Selector 0 reads the comment at the given index; any other selector inserts a new one there.
 */
public final class CommentFunction
implements Function {
    /**
     * Only 0 means read; 1, -1 or any other value inserts, so a mistyped selector adds to the
     * list.
     */
    public final int selector;
    public final CTCommentListImpl target;

    public CommentFunction(CTCommentListImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        int selector = this.selector;
        int index = (Integer)boxedIndex;
        CTCommentListImpl target = this.target;
        switch (selector) {
            case 0: {
                return target.getCommentArray(index);
            }
            default: {
                return target.insertNewComment(index);
            }
        }
    }
}
