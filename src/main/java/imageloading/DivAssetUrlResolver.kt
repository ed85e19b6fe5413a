package imageloading

class DivAssetUrlResolver : ImageUrlResolver {
    override fun resolve(imageUrl: String): String {
        return if (imageUrl.startsWith("divkit-asset://")) {
            "file:///android_asset/divkit/" + imageUrl.substringAfter("divkit-asset://")
        } else {
            imageUrl
        }
    }
}
