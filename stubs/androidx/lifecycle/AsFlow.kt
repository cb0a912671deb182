// Stand-in for Lifecycle: the shrunk build's merged lambda, here only its draw branch (16).
package androidx.lifecycle

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.NodeCoordinator

class `FlowLiveDataConversions$asFlow$1$2`(
    id: Int,
    private val coordinator: NodeCoordinator,
    private val canvas: Canvas,
) : () -> Unit {
    override fun invoke() = coordinator.drawContainedDrawModifiers(canvas)
}
