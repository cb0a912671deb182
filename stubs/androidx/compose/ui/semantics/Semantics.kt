// Stand-in for Compose UI semantics.
package androidx.compose.ui.semantics

class Role

class SemanticsPropertyReceiver {
    var roleValue: Role? = null
}

/**
 * Returns the role once it is set; Compose's role getter always throws
 * UnsupportedOperationException.
 */
var SemanticsPropertyReceiver.role: Role
    get() = checkNotNull(roleValue)
    set(value) { roleValue = value }
