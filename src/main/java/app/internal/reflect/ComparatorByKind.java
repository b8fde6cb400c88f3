/*
 * A single comparator whose kind picks one of nine orderings. These are by Method name,
 * ReflectedMember name, a shared comparator lambda, natural order, active bird count (largest
 * first), cell row then column, Long value, NamedEntry name, and a view-holder order. The kind
 * must match the element type given to the sort, because each case casts its arguments without
 * checking.
 */
package app.internal.reflect;

import androidx.recyclerview.widget.RecyclerView;

import app.internal.model.CellKey;
import app.internal.model.NamedEntry;
import app.ui.lists.ViewHolderInfo;
import app.ui.records.SetEggWeightInGram;

import com.google.android.gms.common.internal.Preconditions;
import com.prirarix.app.models.FlockAddition;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SetEggWeightInGram.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 1:
                return SetEggWeightInGram.compareValues(((ReflectedMember) obj).getName(), ((ReflectedMember) obj2).getName());
            case 2:
                // The shared lambda returns a boxed Number, which is unwrapped to the int that
                // Comparator requires.
                return ((Number) ComparatorLambda.comparator.invoke(obj, obj2)).intValue();
            case 3:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 4:
                // The arguments are swapped so higher counts come first: a flock with 10 active
                // birds sorts before one with 3.
                return SetEggWeightInGram.compareValues(((FlockAddition) obj2).getNumberOfActiveBirds(), ((FlockAddition) obj).getNumberOfActiveBirds());
            case 5:
                CellKey cellKey = (CellKey) obj;
                CellKey cellKey2 = (CellKey) obj2;
                Preconditions.checkNotNull(cellKey);
                Preconditions.checkNotNull(cellKey2);
                // Row-major order: (1,5) precedes (2,0), and on a tied row (2,0) precedes (2,3).
                if (cellKey.row != cellKey2.row) {
                    return cellKey.row < cellKey2.row ? -1 : 1;
                }
                if (cellKey.column == cellKey2.column) {
                    return 0;
                }
                return cellKey.column < cellKey2.column ? -1 : 1;
            case 6:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 7:
                return SetEggWeightInGram.compareValues(((NamedEntry) obj).name, ((NamedEntry) obj2).name);
            default:
                ViewHolderInfo viewHolderInfo = (ViewHolderInfo) obj;
                ViewHolderInfo viewHolderInfo2 = (ViewHolderInfo) obj2;
                RecyclerView recyclerView = viewHolderInfo.recyclerView;
                // Holders with a RecyclerView sort before holders without one. If exactly one is
                // null and it is the first, the result is 1; otherwise control falls through to -1
                // below.
                if ((recyclerView == null) != (viewHolderInfo2.recyclerView == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                } else {
                    boolean isHeader = viewHolderInfo.isHeader;
                    if (isHeader == viewHolderInfo2.isHeader) {
                        // For two holders with the same header status, a higher primary comes
                        // first (5 vs 3 gives 3-5 = -2), and ties fall back to ascending
                        // secondary.
                        int difference = viewHolderInfo2.primary - viewHolderInfo.primary;
                        if (difference == 0) {
                            difference = viewHolderInfo.secondary - viewHolderInfo2.secondary;
                        }
                        return difference;
                    }
                    // When header status differs, the header sorts first: a non-header first
                    // argument returns 1, a header first argument reaches -1.
                    if (!isHeader) {
                        return 1;
                    }
                }
                return -1;
        }
    }
}
