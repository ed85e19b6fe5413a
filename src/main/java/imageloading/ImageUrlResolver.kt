/*
 * Contract for rewriting an image URL into the one actually loaded.
 */
package imageloading

interface ImageUrlResolver {
    fun resolve(imageUrl: String): String
}
