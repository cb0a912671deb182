// Stand-in for Compose UI's Android platform classes.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.OwnerSnapshotObserver

class AndroidComposeView {
    val snapshotObserver = OwnerSnapshotObserver()
}

class AndroidUriHandler(private val context: Context) {
    fun openUri(uri: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}

class DisposableSaveableStateRegistry {
    var disposed = false
    /**
     * Only sets a flag; Compose's registry also unregisters from saved state.
     */
    fun dispose() { disposed = true }
}
