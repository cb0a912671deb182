/*
 * Declares a transacter on the given driver that adds no queries of its own.
 */
package view

import androidx.paging.Pager
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class AnimehistoryViewQueries(
    driver: SqlDriver,
    animehistoryAdapter: Pager<*, *>,
    `$r8$classId`: Int,
) : TransacterImpl(driver)
