/*
 * Maps an Integer index to an element of a wrapped comments list, either reading the comment
 * already at that index (selector 0) or, for any other selector, inserting a new one there and
 * returning it.
 */
package docx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class CommentsElementFunction implements Function {
   public final int selector;
   public final CTCommentsImpl target;

   public CommentsElementFunction(CTCommentsImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object apply(Object x) {
      int selector = this.selector;
      int index = (Integer)x;
      CTCommentsImpl target = this.target;
      switch(selector) {
      case 0:
         return target.getCommentArray(index);
      default:
         return target.insertNewComment(index);
      }
   }
}
