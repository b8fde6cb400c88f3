/*
 * Adapts a slide master id list to a raw Function keyed by position. The fixed index picks whether
 * apply reads the entry at that position or inserts a new entry there, and the entry is returned
 * as an Object.
 */
package schema.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;

public final class MasterIdListAccessor implements Function {
   // 0 reads an entry, anything else inserts a new one
   public final int index;
   public final CTSlideMasterIdListImpl target;

   public MasterIdListAccessor(CTSlideMasterIdListImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object apply(Object position) {
      int kind = this.index;
      // Position must be a boxed Integer; a null position fails on unboxing before the branch is
      // chosen.
      int pos = (Integer)position;
      switch(kind) {
      case 0:
         CTSlideMasterIdListEntry existing = this.target.getSldMasterIdArray(pos);
         return existing;
      default:
         // Every index other than 0 lands here, so an unexpected index inserts rather than fails.
         CTSlideMasterIdListEntry inserted = this.target.insertNewSldMasterId(pos);
         return inserted;
      }
   }
}
