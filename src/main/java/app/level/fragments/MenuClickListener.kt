package app.level.fragments

import android.view.View

/**
 * One listener class serves the six main menu buttons, and kind picks the handler.
 */
class MenuClickListener(
    val host: MainMenuFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * kind 0 to 4 map to reward, backgrounds, language, settings and play. Any other value goes to
     * share.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> MainMenuFragment.onCoinRewardButtonClick(host, view)
        1 -> MainMenuFragment.onBackgroundsButtonClick(host, view)
        2 -> MainMenuFragment.onLanguageButtonClick(host, view)
        3 -> MainMenuFragment.onSettingsButtonClick(host, view)
        4 -> MainMenuFragment.onPlayButtonClick(host, view)
        else -> MainMenuFragment.onShopButtonClick(host, view)
    }
}
