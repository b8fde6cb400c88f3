/*
 * Owns one platform RenderNode named "Compose", created along with each holder.
 */
package ui.platform;

import android.graphics.RenderNode;

public final class RenderNodeHolder {
    public final RenderNode node = new RenderNode("Compose");
}
