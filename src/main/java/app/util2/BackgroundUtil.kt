package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.ImageView
import cache.ImageSignature
import com.bumptech.glide.Glide
import java.util.LinkedList
import model.BackgroundItem
import com.selvizo.the.difference.R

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
            "background1" to R.drawable.background1,
            "background2" to R.drawable.background2,
            "background3" to R.drawable.background3,
            "background4" to R.drawable.background4,
            "background5" to R.drawable.background5,
            "background6" to R.drawable.background6,
            "background7" to R.drawable.background7,
            "background8" to R.drawable.background8,
            "background9" to R.drawable.background9,
            "background10" to R.drawable.background10,
            "background11" to R.drawable.background11,
            "background12" to R.drawable.background12,
            "background13" to R.drawable.background13,
            "background14" to R.drawable.background14,
            "background15" to R.drawable.background15,
            "background16" to R.drawable.background16,
            "background17" to R.drawable.background17,
            "background18" to R.drawable.background18,
            "background19" to R.drawable.background19,
            "background20" to R.drawable.background20,
            "background21" to R.drawable.background21,
            "background22" to R.drawable.background22,
            "background23" to R.drawable.background23,
            "background24" to R.drawable.background24,
            "background25" to R.drawable.background25,
            "background26" to R.drawable.background26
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
        // A null context or no saved value both give "background1".
        val sharedPreferences: SharedPreferences? =
            context?.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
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
            val sharedPreferences = it.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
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
                .load(R.drawable.background1)
                .into(imageView)
        }
    }

    // Set a background and store it in SharedPreferences
    fun setBackground(context: Context?, backgroundPath: String, imageView: ImageView) {
        // Any name is saved as given, even one not in the map; loading it then shows background1
        // while the stored value stays unchanged.
        if (context != null) {
            val sharedPreferences = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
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
