package ui.platform;

import android.graphics.RenderNode;
import compat.RenderNodeCompat;
import graphics.GraphicsEffect;

public final class RenderNodeHelper {
    public static final RenderNodeHelper instance = new RenderNodeHelper();

    public final void prepareRenderNode(RenderNode renderNode, GraphicsEffect effect) {
        // The effect argument is ignored, and the node is only reset.
        RenderNodeCompat.reset(renderNode);
    }
}
