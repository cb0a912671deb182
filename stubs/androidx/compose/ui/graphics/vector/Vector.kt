// Stand-in for Compose UI vector graphics.
package androidx.compose.ui.graphics.vector

open class VNode

class GroupComponent {
    val tintedNodes = mutableListOf<VNode>()
    var invalidateListener: ((VNode) -> Unit)? = null
    fun markTintForVNode(node: VNode) { tintedNodes += node }
}
