package ui.platform;

import geometry.FocusNodeRect;
import java.util.Comparator;
import lang.NamePair;
import semantics.SemanticNode;

public final class NodeComparator implements Comparator {
    public final int mode;

    public NodeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result;
        // Mode 0 sorts ascending by left edge, then by top, bottom and right. Float.compare places
        // -0.0 before 0.0 and NaN last.
        switch (mode) {
            case 0: {
                SemanticNode nodeA = (SemanticNode) a;
                SemanticNode nodeB = (SemanticNode) b;
                FocusNodeRect boundsA = nodeA.bounds();
                FocusNodeRect boundsB = nodeB.bounds();
                result = Float.compare(boundsA.left, boundsB.left);
                if (result == 0) {
                    result = Float.compare(boundsA.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (result == 0) {
                            result = Float.compare(boundsA.right, boundsB.right);
                        }
                    }
                }
                return result;
            }
            case 1: {
                SemanticNode nodeA = (SemanticNode) a;
                SemanticNode nodeB = (SemanticNode) b;
                FocusNodeRect boundsA = nodeA.bounds();
                FocusNodeRect boundsB = nodeB.bounds();
                // Mode 1 mirrors the horizontal order: right edges descend first, so a right edge
                // of 300 sorts before 200. Ties fall to top and bottom ascending, then to left
                // descending.
                result = Float.compare(boundsB.right, boundsA.right);
                if (result == 0) {
                    result = Float.compare(boundsA.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (result == 0) {
                            result = Float.compare(boundsB.left, boundsA.left);
                        }
                    }
                }
                return result;
            }
            default: {
                // Other modes compare the first element of each pair as a FocusNodeRect, by top
                // and then bottom. Pairs with equal tops and bottoms compare as 0, so a stable
                // sort keeps their order.
                NamePair pairA = (NamePair) a;
                NamePair pairB = (NamePair) b;
                result = Float.compare(((FocusNodeRect) pairA.first).top, ((FocusNodeRect) pairB.first).top);
                if (result == 0) {
                    result = Float.compare(((FocusNodeRect) pairA.first).bottom, ((FocusNodeRect) pairB.first).bottom);
                }
                return result;
            }
        }
    }

    public static final NodeComparator byPosition = new NodeComparator(0);
    public static final NodeComparator byPositionReversed = new NodeComparator(1);
    public static final NodeComparator byPath = new NodeComparator(2);
}
