// Stand-in for Glance actions.
package androidx.glance.action

open class ActionParameters

class MutableActionParameters(val map: MutableMap<Any, Any?>) : ActionParameters()
