/*
 * Shows a three-column grid of levels for the selected category and difficulty, with easy, medium
 * and hard tabs. Per-category progress is read from keys built by the format, e.g. easy and casual
 * give easy_mode_max_level_casual_category. Medium unlocks once the easy maximum reaches 100 for
 * casual and 15 otherwise. Hard unlocks once the medium maximum reaches 50 for casual and 10
 * otherwise. Without a cached level list, the screen only switches to LoadingFragment and wires
 * nothing. Picking an unlocked tab stores selected_difficulty_mode and opens LoadingFragment2 with
 * type difficulty_tab_loading; a locked tab opens DifficultyDialogFragment.
 */
package app.level.fragments

import app.levels.LevelAdapter
import ads.BannerAdLoader
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.LevelDataCache
import com.appodeal.ads.BannerView
import com.selvizo.the.difference.fragments.BaseFragment
import com.selvizo.the.difference.service.dto.GeneralLevelData
import app.dialogs.DifficultyDialogFragment
import com.selvizo.the.difference.R
import app.util2.BackgroundUtil
import java.lang.ref.WeakReference

class LevelSelectFragment : BaseFragment() {
    /**
     * Set only when a level list exists, and released in onDestroyView.
     */
    private var levelsRecycler: RecyclerView? = null
    /**
     * Handed to LevelAdapter as a weak reference and dropped in onDestroyView.
     */
    private var contextRef: WeakReference<Context>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextRef = WeakReference(context)
    }

    /**
     * Compared with the easy-mode maximum level.
     */
    private fun getMediumUnlockLevel(category: String) = if (category == "casual") 100 else 15

    /**
     * Compared with the medium-mode maximum level, not the easy one.
     */
    private fun getHardUnlockLevel(category: String) = if (category == "casual") 50 else 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_level_select, container, false)

        val btnHome = view.findViewById<ImageButton>(R.id.btnBackHome)
        val btnScrollToCurrent = view.findViewById<ImageButton>(R.id.btnScrollToCurrent)
        val currentCategory = getSelectedCategory()
        val currentMode = getSelectedDifficulty()
        val levels = LevelDataCache.levelList

        // With no list, no listeners, tabs or grid are set up.
        if(levels == null) {
            showFragment(LoadingFragment())
        } else {
            val difficultyLayouts = mapOf(
                "easy" to view.findViewById<LinearLayout>(R.id.easyTab),
                "medium" to view.findViewById<LinearLayout>(R.id.mediumTab),
                "hard" to view.findViewById<LinearLayout>(R.id.hardTab)
            )

            levelsRecycler = view.findViewById(R.id.levelsRecycler)

            val background = view.findViewById<ImageView>(R.id.background)
            BackgroundUtil.applyActiveBackground(context, background)


            btnHome.setOnClickListener { navigateToHome(it) }
            setupPressEffect(btnHome)

            // updateDifficultyTabs runs second and sets isEnabled true on every tab. Locked tabs
            // therefore stay clickable, and a click reaches selectDifficultyTab, which shows the
            // locked dialog; only the lock icons remain from updateTabLockState.
            updateTabLockState(view)
            updateDifficultyTabs(getSelectedDifficulty(), difficultyLayouts)
            bindDifficultyTabClicks(difficultyLayouts, getSelectedCategory())

            // Category and mode are captured at view creation; a later tab change reloads through
            // LoadingFragment2 rather than updating them.
            btnScrollToCurrent.setOnClickListener { scrollToCurrentLevel(currentCategory, currentMode, it) }
            setupPressEffect(btnScrollToCurrent)

            // onViewCreated registers another back action, and both lead to CategoriesFragment.
            addBackAction {
                navigateToMode()
            }

            setupLevelGrid(currentMode, currentCategory, levels)
        }

        return view
    }

    fun onBackClicked(view: View) {
        navigateToHome(view)
    }

    private fun navigateToHome(view: View) {
        playRewardSound()
        showFragment(MainMenuFragment())
    }

    /**
     * Adapter positions start at 0, so a maximum level of 12 scrolls to position 11.
     */
    private fun scrollToCurrentLevel(currentCategory: String, currentMode: String, view: View) {
        playRewardSound()
        val currentLevel = getMaxLevel(currentCategory, currentMode)
        levelsRecycler?.smoothScrollToPosition(currentLevel - 1)
        val toastMessage = getString(R.string.current_level_toast)
        showToast(toastMessage)
    }

    private fun navigateToMode() {
        playRewardSound()
        showFragment(CategoriesFragment())
    }

    private fun backToCategories() {
        playRewardSound()
        showFragment(CategoriesFragment())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackAction {
            backToCategories()
        }
        // Requests a new layout of the grid once the banner loader calls back.
        val bannerView = view.findViewById<BannerView>(R.id.bannerView)
        BannerAdLoader.loadBanner(requireActivity(), bannerView) {
            refreshLevelGrid()
        }
    }


    private fun refreshLevelGrid() {
        levelsRecycler?.requestLayout()
    }

    /**
     * The adapter receives the current maximum level along with weak references to the context,
     * fragment manager and preferences.
     */
    private fun setupLevelGrid(selectedMode: String, selectedCategory: String, levels: List<GeneralLevelData>) {
        val column = 3
        levelsRecycler?.layoutManager = GridLayoutManager(requireContext(), column)
        levelsRecycler?.adapter = LevelAdapter(contextRef, levels, getMaxLevel(selectedCategory, selectedMode), WeakReference(parentFragmentManager), WeakReference(getPreferences()))
    }

    private fun bindDifficultyTabClicks(difficultyLayouts: Map<String, LinearLayout>, selectedCategory: String) {
        difficultyLayouts.forEach { (tabName, tab) ->
            tab.setOnClickListener {
                selectDifficultyTab(tab, selectedCategory, tabName, difficultyLayouts, it)
            }
        }
    }

    private fun selectDifficultyTab(
        selectedTab: LinearLayout,
        selectedCategory: String,
        selectedMode: String,
        difficultyLayouts: Map<String, LinearLayout>,
        view: View
    ) {
        // Tapping the tab that is already selected does nothing.
        if (selectedTab.isSelected) return

        // Missing keys default to 0, which keeps medium and hard locked for a category with no
        // stored progress.
        val easyMaxLevel = getPreferences().getInt(String.format("%s_mode_max_level_%s_category", "easy", selectedCategory), 0)
        val mediumMaxLevel = getPreferences().getInt(String.format("%s_mode_max_level_%s_category", "medium", selectedCategory), 0)

        val mediumUnlockLevel = getMediumUnlockLevel(selectedCategory)
        val hardUnlockLevel = getHardUnlockLevel(selectedCategory)

        // Each tab checks only the difficulty directly before it. For casual, a medium maximum of
        // 50 opens hard whatever the easy progress is.
        when {
            selectedMode == "medium" && easyMaxLevel < mediumUnlockLevel -> {
                showDifficultyLockedDialog(mediumUnlockLevel, getString(R.string.difficulty_medium))
                return
            }
            selectedMode == "hard" && mediumMaxLevel < hardUnlockLevel -> {
                showDifficultyLockedDialog(hardUnlockLevel, getString(R.string.difficulty_hard))
                return
            }
        }

        // The choice is saved before the loading fragment is attached.
        putStringPreference("selected_difficulty_mode", selectedMode)

        updateDifficultyTabs(selectedMode, difficultyLayouts)
        // This order is the reverse of onCreateView: lock state is applied last, so locked tabs
        // stay disabled after a successful switch.
        updateTabLockState(requireView())

        attachFragmentWithArgument(LoadingFragment2(), "type", "difficulty_tab_loading")
    }

    private fun updateDifficultyTabs(selectedMode: String, difficultyLayouts: Map<String, LinearLayout>) {
        difficultyLayouts.forEach { (tabName, tab) ->
            tab.isSelected = tabName == selectedMode
            tab.apply {
                isEnabled = true
                invalidate()
            }
        }
    }

    private fun showDifficultyLockedDialog(unlockThreshold: Int, difficultyName: String) {
        val dialog = DifficultyDialogFragment.newInstance(unlockThreshold, difficultyName)
        dialog.show(parentFragmentManager, "DifficultyLockedDialogFragment")
    }

    private fun updateTabLockState(view: View) {
        val mediumTab = view.findViewById<LinearLayout>(R.id.mediumTab)
        val mediumLock = view.findViewById<ImageView>(R.id.mediumLock)
        val hardTab = view.findViewById<LinearLayout>(R.id.hardTab)
        val hardLock = view.findViewById<ImageView>(R.id.hardLock)

        val currentCategory = getSelectedCategory()

        val easyMaxLevel = getPreferences().getInt(String.format("%s_mode_max_level_%s_category", "easy", currentCategory), 0)
        val mediumMaxLevel = getPreferences().getInt(String.format("%s_mode_max_level_%s_category", "medium", currentCategory), 0)

        val mediumUnlockLevel = getMediumUnlockLevel(currentCategory)
        val hardUnlockLevel = getHardUnlockLevel(currentCategory)

        val isMediumLocked = easyMaxLevel < mediumUnlockLevel
        mediumLock.visibility = if (isMediumLocked) View.VISIBLE else View.GONE
        mediumTab.isEnabled = !isMediumLocked

        val isHardLocked = mediumMaxLevel < hardUnlockLevel
        hardLock.visibility = if (isHardLocked) View.VISIBLE else View.GONE
        hardTab.isEnabled = !isHardLocked
    }


    /**
     * The adapter is detached while the recycler reference still exists, and only then are both
     * references cleared.
     */
    override fun onDestroyView() {
        levelsRecycler?.adapter = null
        levelsRecycler = null
        contextRef = null
        super.onDestroyView()
    }
}
