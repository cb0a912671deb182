// Stand-in for Paging.
package androidx.paging

import kotlinx.coroutines.flow.MutableSharedFlow

enum class LoadType { REFRESH, PREPEND, APPEND }

class AccessorState {
    class PendingRequest<K, V>(val loadType: LoadType)
}

class CachedPageEventFlow<T> {
    val mutableSharedSrc = MutableSharedFlow<Any?>(replay = 1)
}

/**
 * Empty here, unlike Paging's Pager, which takes a config and exposes a flow.
 */
class Pager<Key : Any, Value : Any>
