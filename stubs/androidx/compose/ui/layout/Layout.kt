// Stand-in for Compose UI layout.
package androidx.compose.ui.layout

import androidx.compose.runtime.collection.MutableVector

class LayoutNodeSubcompositionsState {
    val postLookaheadComposedSlotIds = MutableVector<Any?>()
    var currentPostLookaheadIndex = 0
}

class SubcomposeLayoutState {
    class PrecomposedSlotHandle {
        var disposed = false
        /**
         * Only sets a flag here; Compose's handle disposes the precomposed content.
         */
        fun dispose() { disposed = true }
    }
}
