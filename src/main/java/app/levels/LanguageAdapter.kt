/*
 * Shows the available languages as rows of flags, highlighting the one that matches the saved
 * locale, and switches the app language when another row is tapped. While binding, the adapter
 * remembers which row matches the saved language in selectedLanguage. A tap compares the tapped
 * row against that remembered item. A change refreshes the previously highlighted row, clears the
 * cached categories, logs the change, saves the new language and recreates the activity.
 */
package app.levels

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.selvizo.the.difference.service.dto.LanguageData

import com.selvizo.the.difference.R
import cache.SyncManager
import app.util2.AppPrefs
import app.util2.LocaleHelper

import java.lang.ref.WeakReference

class LanguageAdapter(
    private val contextRef: WeakReference<Context>?,
    private val languages: List<LanguageData>
) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Set only while binding the row whose key equals the saved language; it stays null until that
     * row has been bound at least once.
     */
    private var selectedLanguage : LanguageData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val flagImage: ImageView = itemView.findViewById(R.id.language_flag)
        private val checkImage: ImageView = itemView.findViewById(R.id.language_check)

        fun bind(language: LanguageData) {
            val context = contextRef?.get() ?: return

            loadFlag(language.langKey, flagImage)

            bindSelection(language, context)

            itemView.setOnClickListener { selectLanguage(language, this@LanguageAdapter, this) }
        }

        private fun bindSelection(
            language: LanguageData?,
            context: Context
        ) {
            // Full opacity plus a visible check mark marks the saved language, while every other
            // row is dimmed to half opacity with its check hidden but still taking up layout
            // space.
            if (language?.langKey == LocaleHelper.getSavedLanguage(context)) {
                flagImage.alpha = 1.0f
                checkImage.visibility = View.VISIBLE
                this@LanguageAdapter.selectedLanguage = language
            } else {
                flagImage.alpha = 0.5f
                checkImage.visibility = View.INVISIBLE
            }
        }

        private fun logLanguageChange(selectedLang: String) {
            val analytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("current_lang", selectedLang)
            analytics.logEvent("user_change_language", bundle)
        }

        private fun loadFlag(
            imageName: String,
            imageView: ImageView
        ) {
            // Flag images are fetched as "languages/<langKey>.webp" under the base URL.
            val imageUrl = AppPrefs.getBaseUrl() + "languages/" + imageName + ".webp"
            Glide.with(imageView.context)
                .load(imageUrl)
                .timeout(60000)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(imageView.width, imageView.height)
                .into(imageView)
        }

        private fun notifySelectionChanged(languageAdapter: LanguageAdapter) {
            // Finds the row of the language that was highlighted before the change, so only that
            // row is redrawn.
            val position = languageAdapter.languages.indexOf(languageAdapter.selectedLanguage)
            languageAdapter.notifyItemChanged(position)
        }

        private fun changeLanguage(langKey: String) {
            val context = contextRef?.get() ?: return

            // Sets full opacity on the tapped row's flag only while the remembered selection still
            // matches the saved language.
            if (selectedLanguage?.langKey == LocaleHelper.getSavedLanguage(context))
                flagImage.alpha = 1f


            // The refresh is posted to the main looper, so it runs after this method returns
            // rather than during the click handling.
            Handler(Looper.getMainLooper()).post {
                notifySelectionChanged(this@LanguageAdapter)
            }

            // Clears the cached categories so that category data is loaded again after the
            // language change.
            SyncManager.setCategories(null)

            // Log analytics
            logLanguageChange(langKey)

            // Persist the new language and recreate the activity
            LocaleHelper.setLanguage(context, langKey)
            (context as Activity).recreate()
        }

        fun selectLanguage(
            language: LanguageData,
            languageAdapter: LanguageAdapter,
            languageViewHolder: LanguageViewHolder
        ) {
            // Tapping the row that is already selected does nothing, which avoids recreating the
            // activity for no change.
            if (language.langKey != languageAdapter.selectedLanguage?.langKey) {
                languageViewHolder.changeLanguage(language.langKey)
            }
        }

    }

}
