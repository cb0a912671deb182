/*
 * Implements the database handle by building every queries object once, at construction, over the
 * one driver passed in, so they and the inherited transaction support all work through the same
 * driver. Both history properties receive the same paging argument and both anime properties
 * receive the same animesAdapter. Instances of the same type differ only by the trailing integer
 * given to their constructor.
 */
package tachiyomi.mi.data.data

import androidx.paging.Pager
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dataanime.Animes
import dataanime.AnimesQueries
import dataanime.EpisodesQueries
import tachiyomi.mi.data.AnimeDatabase
import view.AnimehistoryViewQueries

/**
 * Internal, so code outside the module gets an instance through the newInstance extension, typed
 * as AnimeDatabase.
 */
internal class AnimeDatabaseImpl(
    driver: AndroidSqliteDriver,
    animehistoryAdapter: Pager<*, *>,
    animesAdapter: Animes.Adapter,
    ) : TransacterImpl(driver), AnimeDatabase {
    override val anime_syncQueries: EpisodesQueries = EpisodesQueries(driver, 1)

    override val animehistoryQueries: AnimehistoryViewQueries = AnimehistoryViewQueries(driver,
            animehistoryAdapter, 1)

    /**
     * Same type and adapter as animehistoryQueries but built with 0 instead of 1, so the two
     * properties are separate objects.
     */
    override val animehistoryViewQueries: AnimehistoryViewQueries =
            AnimehistoryViewQueries(driver, animehistoryAdapter, 0)

    override val animelibViewQueries: AnimesQueries = AnimesQueries(driver, animesAdapter, 1)

    /**
     * Shares animesAdapter with animelibViewQueries; only the integer, 0 here and 1 there,
     * differs.
     */
    override val animesQueries: AnimesQueries = AnimesQueries(driver, animesAdapter, 0)

    override val animes_categoriesQueries: EpisodesQueries = EpisodesQueries(driver, 2)

    override val animesourcesQueries: EpisodesQueries = EpisodesQueries(driver, 3)

    override val animeupdatesViewQueries: EpisodesQueries = EpisodesQueries(driver, 5)

    override val categoriesQueries: EpisodesQueries = EpisodesQueries(driver, 4)

    /**
     * Across the six EpisodesQueries properties, the integers given are 1, 2, 3, 5, 4 and 0, each
     * used once.
     */
    override val episodesQueries: EpisodesQueries = EpisodesQueries(driver, 0)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = throw UnsupportedOperationException()

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> =
                throw UnsupportedOperationException()

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = throw UnsupportedOperationException()
    }

    class SortedByComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int = throw NullPointerException()
    }
}
