// Stand-in for Compose UI pointer input.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CancellableContinuation

class SuspendingPointerInputModifierNodeImpl {
    class PointerEventHandlerCoroutine<R> {
        var pointerAwaiter: CancellableContinuation<*>? = null
    }
}
