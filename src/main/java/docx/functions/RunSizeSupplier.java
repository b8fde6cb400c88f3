/*
 * Returns, boxed as an Integer, the live count of one list in a wrapped run: selector 0 counts
 * comment references, 1 last-rendered page breaks, and any other value deleted-text entries.
 */
package docx.functions;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunSizeSupplier implements Supplier {
   public final int selector;
   public final CTRImpl target;

   public RunSizeSupplier(CTRImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      CTRImpl target = this.target;
      switch(selector) {
      case 0:
         return target.sizeOfCommentReferenceArray();
      case 1:
         return target.sizeOfLastRenderedPageBreakArray();
      default:
         return target.sizeOfDelTextArray();
      }
   }
}
