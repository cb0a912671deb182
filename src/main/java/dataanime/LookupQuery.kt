/*
 * Gives each single-row lookup a shared Query base over a SqlDriver, so subclasses supply only the
 * table, SQL, binder id and row mapper. Listeners register with the driver under the table name.
 * Every execute reruns the SQL, so results reflect the database at that moment, not when the query
 * was built.
 */
package dataanime

import androidx.work.`JobListenableFuture$1`
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/** A query whose one parameter `JobListenableFuture$1` of [binderId] binds; it listens on [table]. */
abstract class LookupQuery<out T : Any>(
    private val driver: SqlDriver,
    private val table: String,
    private val sql: String,
    private val binderId: Int,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
        driver.addListener(table, listener = listener)
    }

    override fun removeListener(listener: Listener) {
        driver.removeListener(table, listener = listener)
    }

    /**
     * Passes 1 as the parameter count, matching the single ? in each subclass's SQL.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, sql, mapper, 1,
            `JobListenableFuture$1`(this, binderId) as SqlPreparedStatement.() -> Unit)
}
