/*
 * Runs the generated query classes against an in-memory SQLite database through the Android
 * driver. Each lookup must return the row its parameter selects. A failure anywhere in nested
 * transactions must roll all of them back, and table listeners must hear only a committed outer
 * transaction.
 */
package tachiyomi.mi.data

import android.database.sqlite.SQLiteDatabase
import androidx.paging.Pager
import androidx.work.`JobListenableFuture$1`
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dataanime.Animes
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.mi.data.data.newInstance

@RunWith(RobolectricTestRunner::class)
class AnimeDatabaseTest {
    /**
     * create(null) gives a fresh in-memory database, and JUnit builds a new test instance for each
     * test, so every test starts with empty tables.
     */
    private val driver = AndroidSqliteDriver(SQLiteDatabase.create(null))
    private val database = AnimeDatabase::class.newInstance(driver, Pager<Long, Any>(), Animes.Adapter())
    /**
     * Reads column 0, which is _id in every table here, and fails on NULL.
     */
    private val firstColumn: (SqlCursor) -> Long = { it.getLong(0)!! }

    @Before
    fun tables() {
        listOf(
            "CREATE TABLE animes(_id INTEGER PRIMARY KEY)",
            "CREATE TABLE episodes(_id INTEGER PRIMARY KEY, url TEXT)",
            "CREATE TABLE anime_sync(_id INTEGER PRIMARY KEY, anime_id INTEGER)",
            "CREATE TABLE animesources(_id INTEGER PRIMARY KEY)",
            "INSERT INTO animes VALUES (1), (2)",
            "INSERT INTO episodes VALUES (1, 'e1'), (2, 'e2')",
            "INSERT INTO anime_sync VALUES (10, 1), (20, 2)",
            "INSERT INTO animesources VALUES (1), (2)",
        ).forEach { driver.execute(null, it, 0) }
    }

    @Test
    fun eachLookupReturnsTheRowOfItsParameter() {
        assertEquals(2L, database.animesQueries.getAnimeById(2, firstColumn).executeAsOne())
        assertEquals(2L, database.episodesQueries.getEpisodeByUrl("e2", firstColumn).executeAsOne())
        // Anime 2's sync row has _id 20, which shows that anime_id is the column matched.
        assertEquals(20L, database.anime_syncQueries.getTrackByAnimeId(2, firstColumn).executeAsOne())
        assertEquals(2L, database.animesourcesQueries.findOne(2, firstColumn).executeAsOne())
        // There is no anime 3, so this gives null rather than an exception.
        assertNull(database.animesQueries.getAnimeById(3, firstColumn).executeAsOneOrNull())
    }

    @Test
    fun oneTransactionCoversEveryQueryObjectAndAFailedOneRollsBack() {
        assertThrows(IllegalStateException::class.java) {
            database.transaction {
                // The inner transaction nests in the outer one, so its delete is undone when error
                // then throws IllegalStateException.
                database.episodesQueries.transaction { driver.execute(null, "DELETE FROM episodes", 0) }
                error("failed")
            }
        }
        assertEquals(2L, database.episodesQueries.getEpisodeByUrl("e2", firstColumn).executeAsOne())
    }

    @Test
    fun pendingTablesAreToldOnCommitOnly() {
        var told = 0
        database.animesQueries.getAnimeById(1, firstColumn).addListener(Query.Listener { told++ })
        // Id 20 marks animes as changed in the current transaction, and listeners hear it once, at
        // commit.
        database.transaction { `JobListenableFuture$1`(driver.currentTransaction(), 20).invoke("animes") }
        assertEquals(1, told)
        database.transaction {
            `JobListenableFuture$1`(driver.currentTransaction(), 20).invoke("animes")
            // rollback ends the transaction unsuccessfully, so the pending tables are dropped and
            // told stays 1.
            rollback()
        }
        assertEquals(1, told)
    }
}
