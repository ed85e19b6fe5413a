package cache

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * Glide cache signature made from an image name.
 */
data class ImageSignature(private val name: String) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(name.toByteArray(Key.CHARSET))
    }
}
