/*
 * Builds lookups of one animes row by _id on the driver it is given. As a TransacterImpl, it can
 * also open transactions on that same driver, so these lookups can run inside one.
 */
package dataanime

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class AnimesQueries(
    driver: SqlDriver,
    animesAdapter: Animes.Adapter,
    `$r8$classId`: Int,
) : TransacterImpl(driver) {
    fun <T : Any> getAnimeById(id: Long, mapper: (SqlCursor) -> T): Query<T> =
        GetAnimeByIdQuery(id, driver, mapper)

    class GetAnimeByIdQuery<out T : Any>(val id: Long, driver: SqlDriver, mapper: (SqlCursor) -> T) :
        LookupQuery<T>(driver, "animes", "SELECT * FROM animes WHERE _id = ?", 11, mapper)
}
