package imageloading

class DivAssetUrlResolver : ImageUrlResolver {
    override fun resolve(imageUrl: String): String {
        return if (imageUrl.contains("divkit-asset")) {
            "file:///android_asset/divkit/" + imageUrl.substringAfter("divkit-asset://")
        } else {
            imageUrl
        }
    }
}
