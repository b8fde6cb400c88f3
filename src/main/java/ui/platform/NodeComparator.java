/*
 * Orders semantics nodes, or pairs keyed by a Rect, by their window bounds for sorting. Mode 0
 * sorts left to right, mode 1 right to left, and any other mode by the vertical position of each
 * pair's Rect. Each mode breaks ties through the remaining edges in a fixed order. The three
 * shared instances cover modes 0, 1 and 2.
 */
package ui.platform;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.Comparator;
import kotlin.Pair;

public final class NodeComparator implements Comparator {
    public final int mode;

    public NodeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result;
        // Float.compare places NaN after every number and -0.0 before 0.0, so edges with those
        // values still sort consistently.
        switch (mode) {
            case 0: {
                SemanticsNode nodeA = (SemanticsNode) a;
                SemanticsNode nodeB = (SemanticsNode) b;
                Rect boundsA = nodeA.getBoundsInWindow();
                Rect boundsB = nodeB.getBoundsInWindow();
                // Mode 0 compares left, then top, bottom and right, all ascending: a node at left
                // 10 sorts before one at left 20, and equal lefts fall back to the smaller top.
                result = Float.compare(boundsA.getLeft(), boundsB.getLeft());
                if (result == 0) {
                    result = Float.compare(boundsA.getTop(), boundsB.getTop());
                    if (result == 0) {
                        result = Float.compare(boundsA.getBottom(), boundsB.getBottom());
                        if (result == 0) {
                            result = Float.compare(boundsA.getRight(), boundsB.getRight());
                        }
                    }
                }
                return result;
            }
            case 1: {
                SemanticsNode nodeA = (SemanticsNode) a;
                SemanticsNode nodeB = (SemanticsNode) b;
                Rect boundsA = nodeA.getBoundsInWindow();
                Rect boundsB = nodeB.getBoundsInWindow();
                // The operands are swapped for right and left, making those two descending while
                // top and bottom stay ascending: rights of 80 and 50 put the 80 node first.
                result = Float.compare(boundsB.getRight(), boundsA.getRight());
                if (result == 0) {
                    result = Float.compare(boundsA.getTop(), boundsB.getTop());
                    if (result == 0) {
                        result = Float.compare(boundsA.getBottom(), boundsB.getBottom());
                        if (result == 0) {
                            result = Float.compare(boundsB.getLeft(), boundsA.getLeft());
                        }
                    }
                }
                return result;
            }
            default: {
                // Other modes compare the first element of each pair as a Rect, by top
                // and then bottom. Pairs with equal tops and bottoms compare as 0, so a stable
                // sort keeps their order.
                Pair pairA = (Pair) a;
                Pair pairB = (Pair) b;
                result = Float.compare(((Rect) pairA.getFirst()).getTop(), ((Rect) pairB.getFirst()).getTop());
                if (result == 0) {
                    result = Float.compare(((Rect) pairA.getFirst()).getBottom(), ((Rect) pairB.getFirst()).getBottom());
                }
                return result;
            }
        }
    }

    /**
     * Shared comparators, so a sort does not need to allocate its own; each fixes one mode for its
     * lifetime.
     */
    public static final NodeComparator byPosition = new NodeComparator(0);
    public static final NodeComparator byPositionReversed = new NodeComparator(1);
    public static final NodeComparator byPath = new NodeComparator(2);
}
