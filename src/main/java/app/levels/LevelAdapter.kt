/*
 * Shows a grid of levels and reacts to taps on them. The adapter hands each GeneralLevelData to a
 * LevelViewHolder, which draws the image, the "Lvl N" label and up to three stars. A level counts
 * as unlocked when its number is at or below maxLevel. Tapping an unlocked level plays a click
 * sound, stores the level number in preferences, then routes: with network and a cached level list
 * it opens CategoriesFragment or LoadingFragment2, otherwise it shows a dialog. Context, fragment
 * manager and preferences are held weakly, and any step whose reference is gone is silently
 * skipped.
 */
package app.levels

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import app.dialogs.InfoDialogFragment
import app.level.fragments.CategoriesFragment
import app.level.fragments.LoadingFragment2

import cache.LevelDataCache
import app.util2.AppPrefs
import com.selvizo.the.difference.R
import transformation.ImageTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.selvizo.the.difference.service.dto.GeneralLevelData

import java.lang.ref.WeakReference

/**
 * Each reference is nullable and weak; a null or cleared one turns the steps that need it into
 * no-ops rather than errors.
 */
class LevelAdapter(
    private val contextRef: WeakReference<Context>?,
    private val levels: List<GeneralLevelData>,
    private val maxLevel: Int,
    private val fragmentManagerRef: WeakReference<FragmentManager>?,
    private val preferencesRef: WeakReference<SharedPreferences>?
) : RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    /**
     * Inner, so holders read the adapter's maxLevel, fragmentManagerRef and preferencesRef
     * directly.
     */
    inner class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val levelImage: ImageView = itemView.findViewById(R.id.levelImage)
        private val levelText: TextView = itemView.findViewById(R.id.levelText)

        private val star1: ImageView = itemView.findViewById(R.id.star1)
        private val star2: ImageView = itemView.findViewById(R.id.star2)
        private val star3: ImageView = itemView.findViewById(R.id.star3)

        private fun handleLevelSelection(
            data: GeneralLevelData,
            adapter: LevelAdapter,
            context: Context,
            holder: LevelViewHolder,
            view: View
        ) {
            // Same unlock rule as bindLevelState: with maxLevel 5, level 5 proceeds and level 6
            // only shows the toast.
            if (data.level <= adapter.maxLevel) {
                // MediaPlayer.create can return null; the level is then still saved and routed,
                // just without sound.
                MediaPlayer.create(context, R.raw.level_click_sound)?.let { mediaPlayer ->
                    holder.playSoundIfEnabled(mediaPlayer)
                }
                // The level is saved before routing, so it is stored even when routing ends in the
                // network dialog.
                holder.saveCurrentLevel(data.level)
                holder.routeAfterLevel(context, data.level)
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.levelLockedMessage),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun replaceFragment(fragment: Fragment) {
            // The transaction goes on the back stack, so Back returns to this list.
            fragmentManagerRef?.get()?.beginTransaction()
                ?.replace(R.id.fragment_container, fragment)
                ?.addToBackStack(null)
                ?.commit()
        }

        private fun routeAfterLevel(context: Context, levelNum: Int) {
            val levelData = LevelDataCache.levelList
            val isNetworkAvailable = isNetworkAvailable(context)
            // A missing cache sends the user to the network dialog even when a connection exists.
            if (isNetworkAvailable && levelData != null) {
                // maxOf needs a non-empty list; an empty cached list throws NoSuchElementException
                // here.
                val maxLevel = levelData.maxOf { it.level }
                // If the cache's highest level is 20, tapping 21 opens CategoriesFragment, while
                // tapping 20 clears the selection and opens LoadingFragment2.
                if (levelNum > maxLevel) {
                    replaceFragment(CategoriesFragment())
                } else {
                    clearSelectedLevel()
                    replaceFragment(LoadingFragment2())
                }
            } else {
                showNetworkRestartDialog()
            }
        }

        private fun saveCurrentLevel(levelNum: Int) {
            preferencesRef?.get()?.edit()
                ?.putInt("currentLevel", levelNum)
                ?.apply()
        }

        private fun isNetworkAvailable(context: Context): Boolean {
            // Only checks that the active network declares internet capability, not that it
            // actually reaches anything.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network =
                connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        private fun loadLevelImage(imageName: String, imageView: ImageView) {
            val baseUrl = AppPrefs.getBaseUrl()
            // Plain string concatenation; no separator is inserted between base URL and image
            // name.
            val fullImageUrl = baseUrl + imageName
            Glide.with(imageView.context)
                .load(fullImageUrl)
                .timeout(60000)
                .transform(ImageTransformation(AppPrefs.imageTransformValue()))
                .apply(RequestOptions())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(imageView.width, imageView.height)
                .into(imageView)
        }

        private fun playSoundIfEnabled(mediaPlayer: MediaPlayer) {
            // The player is released exactly once: on completion when started, or at once when
            // sound is off or preferences are gone.
            preferencesRef?.get()?.let { prefs ->
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.release()
                }
                // Sound defaults to on when the key was never written.
                if (prefs.getBoolean("sound", true)) {
                    mediaPlayer.start()
                } else {
                    mediaPlayer.release()
                }
            } ?: mediaPlayer.release()
        }

        private fun clearSelectedLevel() {
            LevelDataCache.setLevel(null)
        }

        private fun bindLevelState(
            context: Context,
            levelNum: Int,
            levelImageName: String,
            imageLogo: ImageView
        ) {
            val isLevelAccessed = maxLevel >= levelNum

            if (isLevelAccessed) {
                loadLevelImage(levelImageName, imageLogo)

                // Falls back to "casual" and "easy" when nothing is selected yet.
                val category = AppPrefs.getString(context, "selected_category", "casual")
                val selectedDifficulty =
                    AppPrefs.getString(context, "selected_difficulty_mode", "easy")

                // Stars are stored per difficulty mode, level and category
                val prefs = preferencesRef?.get()
                // For "easy", level 3 and "casual" the key is
                // "easy_mode_lvl_3_stars_saved_previously_casual_category"; a missing key yields
                // 0, and missing preferences yield null.
                val starCount = prefs?.getInt(
                    String.format(
                        "%s_mode_lvl_%s_stars_saved_previously_%s_category",
                        selectedDifficulty,
                        levelNum,
                        category
                    ),
                    0
                )

                updateStars(starCount, star1, star2, star3)
                updateStars(starCount, star1, star2, star3)

                // Both branches set enabled and alpha, because a recycled holder may still carry a
                // locked level's dimmed state.
                imageLogo.isEnabled = true
                imageLogo.alpha = 1.0f
            } else {
                imageLogo.alpha = 0.4f
                // Locked levels always show three empty stars.
                updateStars(0, star1, star2, star3)
                // Shows the locked_level drawable with the same transformation and placeholders as
                // unlocked images.
                Glide.with(imageLogo.context)
                    .load(R.drawable.locked_level)
                    .transform(ImageTransformation(AppPrefs.imageTransformValue()))
                    .apply(RequestOptions())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(imageLogo)
                imageLogo.isEnabled = false
            }
        }

        private fun setStarIcon(imageView: ImageView, checkmarkIcon: Int) {
            imageView.setImageResource(checkmarkIcon)
        }

        private fun showNetworkRestartDialog() {
            val dialog = InfoDialogFragment()
            fragmentManagerRef?.get()?.let {
                dialog.show(it, "NetworkRestartDialogFragment")
            }
        }

        private fun updateStars(
            collectedStarsCount: Int?,
            star1: ImageView,
            star2: ImageView,
            star3: ImageView
        ) {
            // A null count, or any value outside 0 to 3, matches no branch and leaves the icons as
            // they were.
            when (collectedStarsCount) {
                0 -> {
                    setStarIcon(star1, R.drawable.star_empty)
                    setStarIcon(star2, R.drawable.star_empty)
                    setStarIcon(star3, R.drawable.star_empty)
                }

                1 -> {
                    setStarIcon(star1, R.drawable.star_filled)
                    setStarIcon(star2, R.drawable.star_empty)
                    setStarIcon(star3, R.drawable.star_empty)
                }

                2 -> {
                    setStarIcon(star1, R.drawable.star_filled)
                    setStarIcon(star2, R.drawable.star_filled)
                    setStarIcon(star3, R.drawable.star_empty)
                }

                3 -> {
                    setStarIcon(star1, R.drawable.star_filled)
                    setStarIcon(star2, R.drawable.star_filled)
                    setStarIcon(star3, R.drawable.star_filled)
                }
            }
        }

        /**
         * If the context is gone nothing is bound, and the view keeps its previous content and
         * click listener.
         */
        fun bind(level: GeneralLevelData) {
            contextRef?.get()?.let { context ->
                bindLevelState(context, level.level, level.smallImage, levelImage)

                // Level 7 shows as "Lvl 7".
                levelText.text = String.format("Lvl %s", level.level)

                // The listener captures this level, so each rebind replaces the previous level's
                // listener.
                itemView.setOnClickListener { view ->
                    handleLevelSelection(level, this@LevelAdapter, context, this@LevelViewHolder, view)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_level, parent, false)
        return LevelViewHolder(view)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bind(levels[position])
    }

    override fun getItemCount(): Int = levels.size
}
