// Stand-in for Compose UI nodes.
package androidx.compose.ui.node

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density

class LayoutNode {
    var isPlaced = false
    var density: Density? = null
    var owner: AndroidComposeView? = null
}

class NodeCoordinator(val layoutNode: LayoutNode) {
    var lastLayerDrawingWasSkipped = false
    var drawnOn: Canvas? = null
    /**
     * Only records the canvas; Compose's coordinator draws the node's draw modifiers onto it.
     */
    fun drawContainedDrawModifiers(canvas: Canvas) { drawnOn = canvas }

    companion object {
        val onCommitAffectingLayer: (NodeCoordinator) -> Unit = {}
    }
}

class OwnerSnapshotObserver {
    var observed: Any? = null
    fun <T : Any> observeReads(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        observed = target
        block()
    }
}

object Snake {
    fun requireOwner(node: LayoutNode): AndroidComposeView = checkNotNull(node.owner)
}
