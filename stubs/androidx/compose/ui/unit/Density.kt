// Stand-in for Compose UI units.
package androidx.compose.ui.unit

class Density
