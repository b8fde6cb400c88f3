/*
 * Copies a node's page-scroll actions into its accessibility info. When ThemeLocalKey.isEnabled
 * holds for the node, it checks pageUp, pageDown, pageLeft and pageRight in that order. Each one
 * found in the node's config properties is added with the matching Android accessibility action id
 * and the action's own label.
 */
package ui.platform;

import accessibility.ActionInfo;
import accessibility.NodeInfo;
import java.util.LinkedHashMap;
import semantics.AccessibleAction;
import semantics.SemanticActions;
import semantics.SemanticKey;
import semantics.SemanticNode;

public abstract class PageAccessibilityActions {
    public static final void addPageActions(NodeInfo info, SemanticNode node) {
        // A node that fails this check gets no page actions at all.
        if (ThemeLocalKey.isEnabled(node)) {
            SemanticKey pageUpKey = SemanticActions.pageUp;
            LinkedHashMap linkedHashMap = node.config.properties;
            // A missing key returns null from the map, so that action is skipped while the others
            // are still checked.
            AccessibleAction pageUp = (AccessibleAction) linkedHashMap.get(pageUpKey);
            if (pageUp != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            AccessibleAction pageDown = (AccessibleAction) linkedHashMap.get(SemanticActions.pageDown);
            if (pageDown != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            AccessibleAction pageLeft = (AccessibleAction) linkedHashMap.get(SemanticActions.pageLeft);
            if (pageLeft != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            AccessibleAction pageRight = (AccessibleAction) linkedHashMap.get(SemanticActions.pageRight);
            if (pageRight != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }
}
