/*
 * Rewrites every image URL through a resolver chain before passing it to g_2, which wraps the
 * loader given to the constructor. It implements d_2 itself, so it can stand in for that loader.
 * loadImage and loadImageBytes resolve URLs the same way.
 */
package imageloading

import J8.g_2

import t7.c_2
import t7.d_2
import t7.e_2

class UrlResolvingImageLoader(
    providedImageLoader: d_2
) : d_2 {
    private val delegate = g_2(providedImageLoader)
    private val resolvers = listOf<ImageUrlResolver>(DivAssetUrlResolver())

    private fun resolveUrl(imageUrl: String): String {
        var resolvedUrl = imageUrl
        // Resolvers run in list order, each taking the previous one's output; with only
        // DivAssetUrlResolver here, URLs without the asset prefix come back unchanged.
        for (resolver in resolvers) {
            resolvedUrl = resolver.resolve(resolvedUrl)
        }
        return resolvedUrl
    }

    override fun loadImage(imageUrl: String, callback: c_2): e_2 {
        return delegate.loadImage(resolveUrl(imageUrl), callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: c_2): e_2 {
        return delegate.loadImageBytes(resolveUrl(imageUrl), callback)
    }
}
