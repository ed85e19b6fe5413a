/*
 * Shows a start screen with a play button. onPlayButtonClick plays a sound and, when the network
 * is up, attaches LoadingFragment2 with the argument "type" set to "startAppLoading"; otherwise it
 * shows the network restart dialog.
 */
package app.level.fragments

import app.ads.ClickListenerAdapter
import app.util2.BackgroundUtil
import com.selvizo.the.difference.fragments.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.selvizo.the.difference.R

class LoadingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_loading, container, false)

    /**
     * Setup runs in onViewCreated, after onCreateView has inflated the layout, so the background
     * and play button are found on the given view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backgroundImageView = view.findViewById<ImageView>(R.id.background_image)
        BackgroundUtil.applyActiveBackground(context, backgroundImageView)
        val playButton = view.findViewById<Button>(R.id.play_button)
        playButton.setOnClickListener(ClickListenerAdapter(this, 15))
        registerBackHandler()
    }

    companion object {
        @JvmStatic
        fun onPlayButtonClick(fragment: LoadingFragment, view: View) {
            handlePlayClick(fragment, view)
        }

        private fun handlePlayClick(fragment: LoadingFragment, view: View) {
            fragment.playRewardSound()


            // The network is checked at click time, so a connection lost after the screen appeared
            // still leads to the dialog.
            if (fragment.isNetworkAvailable(fragment.requireContext())) {
                val loadingFragment: BaseFragment = LoadingFragment2()

                fragment.attachFragmentWithArgument(loadingFragment, "type", "startAppLoading")
            } else {
                // No network connection
                fragment.showNetworkRestartDialog()
            }
        }
    }
}
