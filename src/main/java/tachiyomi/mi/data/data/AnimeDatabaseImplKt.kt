/*
 * Offers a factory that builds the internal implementation and returns it as AnimeDatabase;
 * JvmName fixes the class name Java callers use.
 */
@file:JvmName("AnimeDatabaseImplKt")

package tachiyomi.mi.data.data

import androidx.paging.Pager
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dataanime.Animes
import kotlin.reflect.KClass
import tachiyomi.mi.data.AnimeDatabase

fun KClass<AnimeDatabase>.newInstance(
        driver: AndroidSqliteDriver,
        animehistoryAdapter: Pager<*, *>,
        animesAdapter: Animes.Adapter): AnimeDatabase =
        AnimeDatabaseImpl(driver, animehistoryAdapter, animesAdapter)
