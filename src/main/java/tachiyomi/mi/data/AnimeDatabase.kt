/*
 * Groups the generated query objects behind one database handle; because it extends Transacter,
 * calls on several of these objects can run inside a single transaction.
 */
package tachiyomi.mi.data

import app.cash.sqldelight.Transacter
import dataanime.AnimesQueries
import dataanime.EpisodesQueries
import view.AnimehistoryViewQueries

interface AnimeDatabase : Transacter {
    /**
     * Several properties share one queries type, so their names are what tell their instances
     * apart.
     */
    val anime_syncQueries: EpisodesQueries

    val animehistoryQueries: AnimehistoryViewQueries

    val animehistoryViewQueries: AnimehistoryViewQueries

    val animelibViewQueries: AnimesQueries

    val animesQueries: AnimesQueries

    val animes_categoriesQueries: EpisodesQueries

    val animesourcesQueries: EpisodesQueries

    val animeupdatesViewQueries: EpisodesQueries

    val categoriesQueries: EpisodesQueries

    val episodesQueries: EpisodesQueries

    companion object
}
