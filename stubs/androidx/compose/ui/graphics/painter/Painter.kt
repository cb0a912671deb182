// Stand-in for Compose UI graphics.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class Painter {
    /**
     * Public here; Compose's Painter declares onDraw protected.
     */
    abstract fun DrawScope.onDraw()
}
