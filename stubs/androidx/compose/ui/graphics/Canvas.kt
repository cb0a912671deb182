// Stand-in for Compose UI graphics.
package androidx.compose.ui.graphics

/**
 * A class here; Compose's Canvas is an interface.
 */
class Canvas
