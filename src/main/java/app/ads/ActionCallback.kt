package app.ads

import androidx.fragment.app.Fragment
import app.level.fragments.CategoriesFragment
import app.level.fragments.MainMenuFragment

/**
 * One action class serves the deferred fragment actions: kind 7 is the category list's back action,
 * any other value the main menu's internet requirement prompt.
 */
class ActionCallback(
    val host: Fragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() = when (kind) {
        7 -> CategoriesFragment.onHomeAction(host as CategoriesFragment)
        else -> MainMenuFragment.onShowInternetRequirement(host as MainMenuFragment)
    }
}
