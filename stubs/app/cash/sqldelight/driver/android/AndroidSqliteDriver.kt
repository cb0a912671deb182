// Stand-in for SQLDelight's Android driver, over the platform's SQLiteDatabase.
package app.cash.sqldelight.driver.android

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class AndroidSqliteDriver(private val database: SQLiteDatabase) : SqlDriver {
    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()
    private var transaction: Transaction? = null

    /**
     * Ignores identifier and parameters, so no statement is cached, unlike SQLDelight's driver,
     * which caches compiled statements by identifier.
     */
    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> = database.rawQueryWithFactory({ _, driver, table, query ->
        binders?.invoke(Statement(query))
        SQLiteCursor(driver, table, query)
    }, sql, null, "").use { mapper(Cursor(it)) }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> = database.compileStatement(sql).use {
        binders?.invoke(Statement(it))
        QueryResult.Value(it.executeUpdateDelete().toLong())
    }

    /**
     * Begins a platform transaction at every nesting level and keeps the current one in a plain
     * field, whereas SQLDelight's driver begins one only for the outermost level and tracks it per
     * thread.
     */
    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        database.beginTransaction()
        return QueryResult.Value(Transaction(transaction).also { transaction = it })
    }

    override fun currentTransaction(): Transacter.Transaction? = transaction

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        queryKeys.forEach { listeners.getOrPut(it) { mutableSetOf() }.add(listener) }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        queryKeys.forEach { listeners[it]?.remove(listener) }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        queryKeys.flatMap { listeners[it].orEmpty() }.toSet().forEach { it.queryResultsChanged() }
    }

    override fun close() = database.close()

    inner class Transaction(override val enclosingTransaction: Transaction?) : Transacter.Transaction() {
        val pendingTables = mutableSetOf<String>()

        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (successful) database.setTransactionSuccessful()
            database.endTransaction()
            transaction = enclosingTransaction
            if (successful) {
                enclosingTransaction?.pendingTables?.addAll(pendingTables)
                    ?: notifyListeners(*pendingTables.toTypedArray())
            }
            return QueryResult.Unit
        }
    }

    private class Statement(private val program: SQLiteProgram) : SqlPreparedStatement {
        private fun bind(index: Int, value: Any?, bind: (Int) -> Unit) =
            if (value == null) program.bindNull(index + 1) else bind(index + 1)

        override fun bindBytes(index: Int, bytes: ByteArray?) = bind(index, bytes) { program.bindBlob(it, bytes) }
        override fun bindLong(index: Int, long: Long?) = bind(index, long) { program.bindLong(it, long!!) }
        override fun bindDouble(index: Int, double: Double?) = bind(index, double) { program.bindDouble(it, double!!) }
        override fun bindString(index: Int, string: String?) = bind(index, string) { program.bindString(it, string) }
        override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class Cursor(private val cursor: android.database.Cursor) : SqlCursor {
        private fun <T> get(index: Int, read: (Int) -> T) = if (cursor.isNull(index)) null else read(index)

        override fun next() = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int) = get(index, cursor::getString)
        override fun getLong(index: Int) = get(index, cursor::getLong)
        override fun getBytes(index: Int) = get(index, cursor::getBlob)
        override fun getDouble(index: Int) = get(index, cursor::getDouble)
        override fun getBoolean(index: Int) = getLong(index)?.let { it == 1L }
    }
}
