/*
 * Shared helper whose prepareRenderNode always sets the given render node's effect to null,
 * whatever effect is passed.
 */
package ui.platform;

import android.graphics.RenderNode;
import androidx.compose.ui.graphics.RenderEffect;

public final class RenderNodeHelper {
    public static final RenderNodeHelper instance = new RenderNodeHelper();

    public final void prepareRenderNode(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(null);
    }
}
