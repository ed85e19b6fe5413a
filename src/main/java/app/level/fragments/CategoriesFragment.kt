/*
 * Shows the category list. The screen starts in a loading state and asks for categories when the
 * network is up; otherwise it shows the network restart dialog. onCategoriesResult passes a load
 * result to the UI thread only while the fragment is ready. onCategoriesLoaded then reads the
 * categories from SyncManager and builds the list, or shows the restart dialog. View fields are
 * nulled in onDestroyView, and showCategories touches them only through safe calls.
 */
package app.level.fragments

import cache.SyncManager
import app.ads.ActionCallback
import app.callbacks.BooleanArgRunnable
import app.levels.CategoryAdapter
import app.util2.BackgroundUtil
import com.ironsource.sdk.controller.z_2
import com.selvizo.the.difference.fragments.BaseFragment
import com.selvizo.the.difference.service.dto.CategoryData
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import com.selvizo.the.difference.R

class CategoriesFragment : BaseFragment() {

    /**
     * The three view fields are nullable because onDestroyView clears them while the fragment
     * instance can stay in the back stack.
     */
    private var categoryList: RecyclerView? = null
    private var loadingView: View? = null
    private var contentView: View? = null
    /**
     * Held weakly and handed to CategoryAdapter, so the adapter does not keep the context alive.
     * It is cleared in onDestroyView and set again in onCreateView, as a view recreated from the
     * back stack follows no new attach.
     */
    private var contextRef: WeakReference<Context>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextRef = WeakReference(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_categories, container, false)
        contextRef = WeakReference(requireContext())

        bindViews(view)

        val background = view.findViewById<ImageView>(R.id.background_image)
        BackgroundUtil.applyActiveBackground(context, background)

        // Loading is shown before the fetch starts, so the list stays hidden until showCategories
        // runs. On the offline path the loading view stays up behind the dialog.
        showLoading()

        if (isNetworkAvailable(requireContext())) {
            fetchCategories(z_2(this, 3))
        } else {
            showNetworkRestartDialog()
        }

        addBackAction(ActionCallback(this, 7))

        return view
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the RecyclerView release its item views before the
        // references are dropped.
        categoryList?.adapter = null
        categoryList = null
        loadingView = null
        contentView = null
        contextRef = null
        super.onDestroyView()
    }

    private fun bindViews(view: View) {
        loadingView = view.findViewById(R.id.loading_view)
        contentView = view.findViewById(R.id.content_view)
        categoryList = view.findViewById(R.id.category_list)

        bindButtons(view)
    }

    private fun bindButtons(view: View) {
        val settingsButton = view.findViewById<ImageButton>(R.id.settings_button)
        val homeButton = view.findViewById<ImageButton>(R.id.home_button)

        homeButton.setOnClickListener(ButtonClickListener(this, 0))
        setupPressEffect(homeButton)

        settingsButton.setOnClickListener(ButtonClickListener(this, 1))
        setupPressEffect(settingsButton)
    }

    private fun showLoading() {
        loadingView?.visibility = View.VISIBLE
        contentView?.visibility = View.GONE
    }

    private fun showCategories(categories: List<CategoryData>) {
        loadingView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE

        // On a ?. assignment Kotlin skips the right side when the receiver is null, so after
        // onDestroyView neither requireContext nor the adapter constructor runs here.
        categoryList?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on each call, and it gets the context and fragment manager only
        // as weak references.
        categoryList?.adapter =
            CategoryAdapter(contextRef, categories, WeakReference(parentFragmentManager))
    }

    companion object {
        fun onHomeButtonClick(fragment: CategoriesFragment, view: View) {
            goHome(fragment, view)
        }

        @JvmStatic
        fun onCategoriesLoaded(fragment: CategoriesFragment, loaded: Boolean) {
            applyCategories(loaded, fragment)
        }

        fun onCategoriesResult(fragment: CategoriesFragment, loaded: Boolean): Unit {
            return showResultOnUiThread(fragment, loaded)
        }

        fun onHomeAction(fragment: CategoriesFragment): Unit {
            return navigateHome(fragment)
        }

        fun onSettingsButtonClick(fragment: CategoriesFragment, view: View) {
            openSettings(fragment, view)
        }

        /**
         * When isFragmentReady is false the result is dropped and the screen stays in its loading
         * state.
         */
        private fun showResultOnUiThread(fragment: CategoriesFragment, loaded: Boolean): Unit {
            if (fragment.isFragmentReady(fragment)) {
                fragment.requireActivity()
                    .runOnUiThread(BooleanArgRunnable(fragment, loaded))
            }
            return Unit
        }

        /**
         * A true result with null categories from SyncManager changes nothing and leaves the
         * loading view up. A false result shows the network restart dialog instead.
         */
        private fun applyCategories(loaded: Boolean, fragment: CategoriesFragment) {
            if (loaded) {
                val categories = SyncManager.getCategories()
                if (categories != null) {
                    fragment.showCategories(categories)
                }
            } else {
                fragment.showNetworkRestartDialog()
            }
        }

        /**
         * navigateHome and goHome do the same two steps: play the sound, then replace the screen
         * with a fresh MainMenuFragment. Only goHome takes a view as well.
         */
        private fun navigateHome(fragment: CategoriesFragment): Unit {
            fragment.playRewardSound()
            fragment.showFragment(MainMenuFragment())
            return Unit
        }

        private fun openSettings(fragment: CategoriesFragment, view: View) {
            fragment.playRewardSound()
            fragment.showSettingsDialog()
        }

        private fun goHome(fragment: CategoriesFragment, view: View) {
            fragment.playRewardSound()
            fragment.showFragment(MainMenuFragment())
        }
    }
}
