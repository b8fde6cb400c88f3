/*
 * Adds the set-progress accessibility action, labeled from the node's setProgress entry. It does
 * so only when ThemeLocalKey.isEnabled holds and that entry exists in the node's config
 * properties.
 */
package ui.platform;

import accessibility.ActionInfo;
import accessibility.NodeInfo;
import semantics.AccessibleAction;
import semantics.SemanticActions;
import semantics.SemanticNode;

public abstract class ProgressAccessibilityActions {
    public static final void addSetProgressAction(NodeInfo info, SemanticNode node) {
        AccessibleAction action;
        if (ThemeLocalKey.isEnabled(node) && (action = (AccessibleAction) node.config.properties.get(SemanticActions.setProgress)) != null) {
            info.addAction(new ActionInfo(null, android.R.id.accessibilityActionSetProgress, action.label, null));
        }
    }
}
