package app.level.fragments

import android.view.View

/**
 * One listener class serves the home and settings buttons of the category list: kind 0 is home,
 * any other value settings.
 */
class ButtonClickListener(
    val host: CategoriesFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (kind) {
        0 -> CategoriesFragment.onHomeButtonClick(host, view)
        else -> CategoriesFragment.onSettingsButtonClick(host, view)
    }
}
