package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.ImageView
import cache.ImageSignature
import com.bumptech.glide.Glide
import java.util.LinkedList
import model.BackgroundItem
import res.DrawableIds

object BackgroundUtil {
    /**
     * Both collections are built once, on first use, and the same instances are returned
     * afterwards.
     */
    private val backgrounds: Lazy<LinkedList<BackgroundItem>> =
        lazy { createBackgroundList() }
    private val backgroundIds: Lazy<Map<String, Int>> =
        lazy { getBackgroundMap() }

    // Map background names to drawable resource ids
    private fun getBackgroundMap(): Map<String, Int> {
        return mapOf(
            "background1" to DrawableIds.background1,
            "background2" to DrawableIds.background2,
            "background3" to DrawableIds.background3,
            "background4" to DrawableIds.background4,
            "background5" to DrawableIds.background5,
            "background6" to DrawableIds.background6,
            "background7" to DrawableIds.background7,
            "background8" to DrawableIds.background8,
            "background9" to DrawableIds.background9,
            "background10" to DrawableIds.background10,
            "background11" to DrawableIds.background11,
            "background12" to DrawableIds.background12,
            "background13" to DrawableIds.background13,
            "background14" to DrawableIds.background14,
            "background15" to DrawableIds.background15,
            "background16" to DrawableIds.background16,
            "background17" to DrawableIds.background17,
            "background18" to DrawableIds.background18,
            "background19" to DrawableIds.background19,
            "background20" to DrawableIds.background20,
            "background21" to DrawableIds.background21,
            "background22" to DrawableIds.background22,
            "background23" to DrawableIds.background23,
            "background24" to DrawableIds.background24,
            "background25" to DrawableIds.background25,
            "background26" to DrawableIds.background26
        )
    }

    // Build the background list: background1-5 get 0, background6-26 get 75
    private fun createBackgroundList(): LinkedList<BackgroundItem> {
        val list = LinkedList<BackgroundItem>()
        // Gives 26 items in order: background1-5 with 0, then background6-21 up to background26
        // with 75, matching the keys of getBackgroundMap.
        for (i in 1..5) {
            list.add(BackgroundItem("background$i", 0))
        }
        for (i in 6..26) {
            list.add(BackgroundItem("background$i", 75))
        }
        return list
    }

    // Get resource IDs by background name
    private fun getBackgroundIds(): Map<String, Int> {
        return backgroundIds.value
    }

    // Get active background path for a context
    fun getActiveBackgroundPath(context: Context?): String {
        // A null context or no saved value both give "background1". Mode 0 is MODE_PRIVATE.
        val sharedPreferences: SharedPreferences? =
            context?.getSharedPreferences("settings_preferences", 0)
        return sharedPreferences?.getString("activeBackgroundPath", "background1") ?: "background1"
    }

    // Get available backgrounds list
    fun getBackgroundList(): LinkedList<BackgroundItem> {
        // Returns the shared mutable list, so changes made by a caller are seen by every later
        // caller.
        return backgrounds.value
    }

    // Apply active background to a given view using Glide
    fun applyActiveBackground(context: Context?, imageView: ImageView) {
        // With a null context nothing is loaded and the view keeps its current image.
        context?.let {
            val sharedPreferences = it.getSharedPreferences("settings_preferences", 0)
            val activeBackgroundPath =
                sharedPreferences.getString("activeBackgroundPath", "background1") ?: "background1"
            loadBackground(activeBackgroundPath, imageView)
        }
    }

    // Load background by name, falling back to the first background
    fun loadBackground(imageName: String, imageView: ImageView) {
        // An unknown name gives 0, which is never a valid resource id and so selects the fallback.
        val resourceId = getBackgroundIds()[imageName] ?: 0

        if (resourceId != 0) {
            // Use resourceId to load the image
            Glide.with(imageView)
                .load(resourceId)
                .signature(ImageSignature(imageName)) // Use the image name as the cache signature
                .into(imageView)
        } else {
            Log.e("BackgroundUtil", "Drawable resource not found: $imageName")
            // Fall back to the first background
            Glide.with(imageView)
                .load(DrawableIds.background1)
                .into(imageView)
        }
    }

    // Set a background and store it in SharedPreferences
    fun setBackground(context: Context?, backgroundPath: String, imageView: ImageView) {
        // Any name is saved as given, even one not in the map; loading it then shows background1
        // while the stored value stays unchanged.
        if (context != null) {
            val sharedPreferences = context.getSharedPreferences("settings_preferences", 0)
            val editor = sharedPreferences.edit()
            editor?.let {
                it.putString("activeBackgroundPath", backgroundPath)
                // apply() writes in the background, so the image below is loaded without waiting
                // for the save.
                it.apply()  // Save the selected background in preferences
            } ?: run {
                Log.e("BackgroundUtil", "Failed to save background path in SharedPreferences.")
            }
            // Load the background image into the provided ImageView
            loadBackground(backgroundPath, imageView)
        } else {
            Log.e("BackgroundUtil", "Context is null, can't set background.")
        }
    }

}
