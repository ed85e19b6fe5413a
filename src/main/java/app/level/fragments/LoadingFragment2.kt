package app.level.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.util2.BackgroundUtil
import cache.LevelDataCache
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.BaseFragment

/**
 * Loading screen. The "type" argument names what comes next: "startAppLoading" loads the configs
 * for the main menu, "category_loading" and "difficulty_tab_loading" the level list for the level
 * grid, and "nextLevelLoading" or none the current level for the game. A failed load leads to the
 * retry screen LoadingFragment.
 */
class LoadingFragment2 : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_loading2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackgroundUtil.applyActiveBackground(context, view.findViewById<ImageView>(R.id.background_image))
        registerBackHandler()

        arguments?.getString("selected_category")?.let { putStringPreference("selected_category", it) }
        when (arguments?.getString("type")) {
            "startAppLoading" -> fetchConfigs { showNext(it, ::MainMenuFragment) }
            "category_loading", "difficulty_tab_loading" -> fetchLevels { showNext(it, ::LevelSelectFragment) }
            else -> if (LevelDataCache.levelList != null) {
                loadLevel()
            } else {
                fetchLevels { loaded -> if (loaded) loadLevel() else showNext(false, ::LevelFragment) }
            }
        }
    }

    private fun loadLevel() {
        fetchLevel { showNext(it, ::LevelFragment) }
    }

    private fun showNext(loaded: Boolean, next: () -> Fragment) {
        showFragment(if (loaded) next() else LoadingFragment())
    }
}
