/*
 * Offers three single-row lookups on one driver: episodes by url, anime_sync rows by anime_id and
 * animesources rows by _id. The last two are built from query classes declared in other Queries
 * types.
 */
package dataanime

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class EpisodesQueries(driver: SqlDriver, `$r8$classId`: Int) : TransacterImpl(driver) {
    fun <T : Any> getEpisodeByUrl(episodeUrl: String, mapper: (SqlCursor) -> T): Query<T> =
        GetEpisodeByUrlQuery(episodeUrl, driver, mapper)

    /**
     * Listeners on this query follow anime_sync, not episodes, because each lookup listens on its
     * own table.
     */
    fun <T : Any> getTrackByAnimeId(animeId: Long, mapper: (SqlCursor) -> T): Query<T> =
        Anime_syncQueries.GetTrackByAnimeIdQuery(animeId, driver, mapper)

    fun <T : Any> findOne(id: Long, mapper: (SqlCursor) -> T): Query<T> =
        AnimesourcesQueries.FindOneQuery(id, driver, mapper)

    class GetEpisodeByUrlQuery<out T : Any>(val episodeUrl: String, driver: SqlDriver, mapper: (SqlCursor) -> T) :
        LookupQuery<T>(driver, "episodes", "SELECT * FROM episodes WHERE url = ?", 28, mapper)
}
