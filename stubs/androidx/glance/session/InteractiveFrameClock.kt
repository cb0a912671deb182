// Stand-in for Glance sessions.
package androidx.glance.session

class InteractiveFrameClock(val baselineHz: Int) {
    val lock = Any()
    var currentHz = baselineHz
    var interactiveCoroutine: Any? = null
}
