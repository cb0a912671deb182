// Stand-in for Compose UI text fonts.
package androidx.compose.ui.text.font

import android.graphics.Typeface

data class TypefaceRequest(
    val fontFamily: Any?,
    val fontWeight: Int,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
)

sealed interface TypefaceResult {
    class Immutable(val value: Typeface) : TypefaceResult
}

class FontFamilyResolverImpl {
    val cache = HashMap<TypefaceRequest, TypefaceResult>()
    fun resolve(request: TypefaceRequest): TypefaceResult = cache.getOrPut(request) {
        // Ignores fontFamily and fontSynthesis, unlike Compose, building from the default
        // typeface.
        TypefaceResult.Immutable(Typeface.create(Typeface.DEFAULT, request.fontWeight, request.fontStyle != 0))
    }
}
