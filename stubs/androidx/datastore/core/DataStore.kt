// Stand-in for DataStore.
package androidx.datastore.core

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class Final(val finalException: Throwable)

class SingleProcessDataStore<T>(val file: File) {
    val downstreamFlow = MutableStateFlow<Any?>(null)

    /**
     * Registers the path at construction; DataStore registers it on first access.
     */
    init {
        synchronized(activeFilesLock) {
            check(activeFiles.add(file.absolutePath))
        }
    }

    companion object {
        val activeFiles = mutableSetOf<String>()
        val activeFilesLock = Any()
    }
}
