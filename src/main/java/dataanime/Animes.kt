/*
 * Declares the empty Adapter type that AnimesQueries takes at construction.
 */
package dataanime

class Animes {
    class Adapter
}
