// Stand-in for the Compose runtime.
package androidx.compose.runtime

interface DisposableEffectResult {
    fun dispose()
}

/**
 * Compose declares Composition as an interface; this class only records that dispose ran.
 */
class Composition {
    var disposed = false
    fun dispose() { disposed = true }
}
