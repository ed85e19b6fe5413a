/*
 * Glide bitmap transformation that rounds corners by the stored radius. The radius also feeds the
 * disk cache key, equals and hashCode, so transformations with equal radii count as the same and
 * results are cached per radius.
 */
package transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the image's corners with the given radius in pixels.
 */
class ImageTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Adding the radius to the class name, so radius 12 writes
        // transformation.ImageTransformation12, keeps cached bitmaps for different radii apart.
        messageDigest.update("transformation.ImageTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is ImageTransformation && other.radius == radius

    override fun hashCode() = radius
}
