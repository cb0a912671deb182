// Stand-in for Compose UI graphics.
package androidx.compose.ui.graphics.drawscope

/**
 * A class here; Compose's DrawScope is an interface.
 */
class DrawScope
