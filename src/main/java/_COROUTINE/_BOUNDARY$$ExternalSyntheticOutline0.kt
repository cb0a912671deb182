/*
 * Provides one static check that throws IllegalStateException when its argument is null.
 */
package _COROUTINE

object `_BOUNDARY$$ExternalSyntheticOutline0` {
    @JvmStatic
    fun m(value: Any?) {
        checkNotNull(value)
    }
}
