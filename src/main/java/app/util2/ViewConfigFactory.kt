package app.util2

import app.level.fragments.MainMenuFragment

/**
 * One callback class serves the main menu's load callbacks: kind 6 is the flag image, any other
 * value the banner.
 */
class ViewConfigFactory(
    val kind: Int
) : () -> Unit {

    override fun invoke() = when (kind) {
        6 -> MainMenuFragment.onFlagImageLoaded()
        else -> MainMenuFragment.onBannerLoaded()
    }
}
