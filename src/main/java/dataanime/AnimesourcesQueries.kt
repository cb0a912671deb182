/*
 * Declares the lookup of one animesources row by _id, which EpisodesQueries.findOne builds on its
 * driver.
 */
package dataanime

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class AnimesourcesQueries {
    class FindOneQuery<out T : Any>(val id: Long, driver: SqlDriver, mapper: (SqlCursor) -> T) :
        LookupQuery<T>(driver, "animesources", "SELECT * FROM animesources WHERE _id = ?", 27, mapper)
}
