// Stand-in for Activity Compose: the shrunk build's merged onDispose result.
package androidx.activity.compose

import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.DisposableSaveableStateRegistry

class `BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`(private val target: Any, private val id: Int) :
    DisposableEffectResult {
    override fun dispose() = when (id) {
        9 -> (target as Composition).dispose()
        else -> (target as DisposableSaveableStateRegistry).dispose()
    }
}
