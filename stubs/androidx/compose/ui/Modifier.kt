// Stand-in for Compose UI.
package androidx.compose.ui

interface Modifier {
    /**
     * An open class here; Compose declares Modifier.Element as an interface.
     */
    open class Element : Modifier
}
