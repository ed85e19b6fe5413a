/*
 * Shows each category as a list row with its image, title, completed-level count and star total,
 * all read from locally stored per-mode progress, and opens a loading screen when a row is tapped.
 * The adapter only passes each item to its view holder, which does the binding and the click
 * handling. The holder reads the context and the fragment manager through weak references. If the
 * context has been collected, a row is left unbound. If the fragment manager is gone, a tap still
 * saves the choice but does not navigate. Star totals are written back under a per-category key
 * and reused on later binds while that stored value is nonzero.
 */
package app.levels

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.selvizo.the.difference.service.dto.CategoryData

import app.level.fragments.LoadingFragment2
import com.selvizo.the.difference.R
import app.util2.AppPrefs

import java.lang.ref.WeakReference

class CategoryAdapter(
    private val contextRef: WeakReference<Context>?,
    private val categories: List<CategoryData>,
    private val fragmentManagerRef: WeakReference<FragmentManager>?
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Looks up its child views once, when the holder is created, and reuses them each time
     * RecyclerView recycles the row for another category.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.category_image)
        private val titleText: TextView = itemView.findViewById(R.id.category_title)
        private val levelsText: TextView = itemView.findViewById(R.id.category_levels)
        private val starsContainer: LinearLayout = itemView.findViewById(R.id.category_stars_container)
        private val starsText: TextView = itemView.findViewById(R.id.category_stars)

        fun bind(category: CategoryData) {
            // Returns before touching any view when the context is gone, so a recycled row keeps
            // whatever the previous bind left in it.
            val context = contextRef?.get() ?: return
            loadImage(category, imageView)
            titleText.text = category.title
            bindLevels(category, context)
            bindStars(category, context)
            // The listener is replaced on every bind, so a tap always acts on the category
            // currently shown in this row rather than one bound earlier.
            itemView.setOnClickListener { view -> onCategoryClick(context, category, this, view) }
        }

        private fun bindLevels(
            category: CategoryData,
            context: Context
        ) {
            val completed = countCompletedLevels(category, context)

            // Clamps the count to the category size: 5 completed levels in a 4-level category
            // displays as 4/4.
            val displayed = if (completed > category.totalLevels) category.totalLevels else completed

            // Builds the plain "done/total" text, which the format string then places next to the
            // levels label.
            val progress = "${displayed}/${category.totalLevels}"

            val full = context.getString(R.string.levels_progress_format, progress, context.getString(R.string.levels_label))

            val spannable = SpannableString(full)

            val start = progress.indexOf("/")
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.progress_highlight)),
                start, progress.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            levelsText.text = spannable
        }


        private fun bindStars(
            category: CategoryData,
            context: Context
        ) {
            // Three stars are possible per level, so a 10-level category shows a maximum of 30.
            val maxStars = category.totalLevels * 3

            val storedCategoryStars = AppPrefs.getInt(context, String.format("cat_%s_stars", category.fullSlug), 0)

            // A stored value of 0 cannot be told apart from a missing key, so both cases recompute
            // from the per-level keys on every bind until the total becomes nonzero.
            val displayedStars = if (storedCategoryStars == 0) {
                computeStars(category, context)
            } else {
                storedCategoryStars
            }

            val starsTextString = "${displayedStars}/$maxStars"

            val spannable = SpannableString(starsTextString)

            // Colors from the slash to the end, so in "12/30" the span covers "/30".
            val start = starsTextString.indexOf("/")
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.progress_highlight)),
                start,
                starsTextString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            starsText.text = spannable

            starsContainer.visibility = View.VISIBLE
        }

        /**
         * Sums the saved star counts of every level from 1 up to the stored max level, once for
         * each of the three modes. With easy at 3 and the other modes at 0, it adds the easy keys
         * for levels 1, 2 and 3 only.
         */
        private fun computeStars(
            category: CategoryData,
            context: Context
        ): Int {
            val easyKey = String.format("%s_mode_max_level_%s_category", "easy", category.fullSlug)
            val mediumKey = String.format("%s_mode_max_level_%s_category", "medium", category.fullSlug)
            val hardKey = String.format("%s_mode_max_level_%s_category", "hard", category.fullSlug)

            val easyLevelsPlayed = AppPrefs.getInt(context, easyKey, 0)
            val mediumLevelsPlayed = AppPrefs.getInt(context, mediumKey, 0)
            val hardLevelsPlayed = AppPrefs.getInt(context, hardKey, 0)

            var totalStars = 0

            // Calculate stars for easy mode
            for (i in 1..easyLevelsPlayed) {
                val levelStarsKey = String.format("%s_mode_lvl_%s_stars_saved_previously_%s_category", "easy", i, category.fullSlug)
                val levelStars = AppPrefs.getInt(context, levelStarsKey, 0)
                totalStars += levelStars
            }

            // Calculate stars for medium mode
            for (i in 1..mediumLevelsPlayed) {
                val levelStarsKey = String.format("%s_mode_lvl_%s_stars_saved_previously_%s_category", "medium", i, category.fullSlug)
                val levelStars = AppPrefs.getInt(context, levelStarsKey, 0)
                totalStars += levelStars
            }

            // Calculate stars for hard mode
            for (i in 1..hardLevelsPlayed) {
                val levelStarsKey = String.format("%s_mode_lvl_%s_stars_saved_previously_%s_category", "hard", i, category.fullSlug)
                val levelStars = AppPrefs.getInt(context, levelStarsKey, 0)
                totalStars += levelStars
            }

            // Cache the total for later binds
            AppPrefs.putInt(context, String.format("cat_%s_stars", category.fullSlug), totalStars)

            return totalStars

        }

        private fun loadImage(
            category: CategoryData,
            imageView: ImageView
        ) {
            // The image path in the category is relative and is appended directly to the base URL
            // with no separator added.
            val imageUrl = AppPrefs.getBaseUrl() + category.image
            Glide.with(imageView.context)
                .load(imageUrl)
                .timeout(60000)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(imageView.width, imageView.height)
                .into(imageView)
        }

        private fun countCompletedLevels(
            category: CategoryData,
            context: Context
        ): Int {
            val easyKey = String.format("%s_mode_max_level_%s_category", "easy", category.fullSlug)
            val mediumKey = String.format("%s_mode_max_level_%s_category", "medium", category.fullSlug)
            val hardKey = String.format("%s_mode_max_level_%s_category", "hard", category.fullSlug)

            val easyPlayed = AppPrefs.getInt(context, easyKey, 0)
            val mediumPlayed = AppPrefs.getInt(context, mediumKey, 0)
            val hardPlayed = AppPrefs.getInt(context, hardKey, 0)

            // Stored value = last passed/unlocked level → completed = maxLevel − 1
            val effectiveEasy = if (easyPlayed > 0) easyPlayed - 1 else 0
            val effectiveMedium = if (mediumPlayed > 0) mediumPlayed - 1 else 0
            val effectiveHard = if (hardPlayed > 0) hardPlayed - 1 else 0

            return effectiveEasy + effectiveMedium + effectiveHard

        }

        fun onCategoryClick(context: Context, category: CategoryData, viewHolder: CategoryViewHolder, view: View) {
            selectCategory(context, category, viewHolder, view)
        }

        private fun selectCategory(context: Context, category: CategoryData, viewHolder: CategoryViewHolder, view: View) {
            // Choosing a category always resets the difficulty to easy, regardless of the mode
            // played last.
            AppPrefs.putString(context, "selected_category" ,category.fullSlug)
            AppPrefs.putString(context, "selected_difficulty_mode", "easy")
            viewHolder.logCategorySelection(category.fullSlug)
            // The preferences and the analytics event are handled before navigation, so they still
            // happen even if the fragment manager reference has been cleared.
            viewHolder.openLoadingFragment(LoadingFragment2(), category.fullSlug)
        }

        private fun openLoadingFragment(loadingFragment: Fragment, fullSlug: String) {
            val bundle = Bundle()
            bundle.putString("type", "category_loading")
            bundle.putString("selected_category", fullSlug)
            loadingFragment.arguments = bundle

            // Replaces whatever is in the container with the loading screen and adds it to the
            // back stack, so Back returns to this list. The safe-call chain skips the transaction
            // entirely if the fragment manager is no longer referenced.
            fragmentManagerRef?.get()
                ?.beginTransaction()
                ?.replace(R.id.fragment_container, loadingFragment)
                ?.addToBackStack(null)
                ?.commit()
        }

        private fun logCategorySelection(selectedCategory: String) {
            val analytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("selected_category", selectedCategory)
            // Sends the chosen slug as a parameter of the custom event user_select_category.
            analytics.logEvent("user_select_category", bundle)
        }



    }

}
