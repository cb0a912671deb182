/*
 * Declares the lookup of anime_sync rows by anime_id, which EpisodesQueries.getTrackByAnimeId
 * builds on its driver.
 */
package dataanime

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class Anime_syncQueries {
    class GetTrackByAnimeIdQuery<out T : Any>(val id: Long, driver: SqlDriver, mapper: (SqlCursor) -> T) :
        LookupQuery<T>(driver, "anime_sync", "SELECT * FROM anime_sync WHERE anime_id = ?", 25, mapper)
}
