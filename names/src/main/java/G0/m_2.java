package G0;

import names.Real;

/** Compose ui's DelegatableNode. */
@Real("androidx/compose/ui/node/DelegatableNode")
public interface m_2 extends androidx.compose.ui.node.DelegatableNode {
}
