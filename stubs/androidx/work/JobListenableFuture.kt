// Stand-in for WorkManager.
package androidx.work

import com.google.common.util.concurrent.SettableFuture

class JobListenableFuture {
    val underlying: SettableFuture<Any?> = SettableFuture.create()
}
