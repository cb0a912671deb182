// Stand-in for Coil's disk cache.
package coil.disk

class DiskLruCache {
    var hasJournalErrors = false
}
