// Stand-in for Voyager.
package cafe.adriel.voyager.core.screen

class Screen(val key: String)
