// Stand-in for the Compose runtime's collections.
package androidx.compose.runtime.collection

/**
 * Extends ArrayList, unlike Compose's MutableVector, which is not a List.
 */
class MutableVector<T> : ArrayList<T>()
