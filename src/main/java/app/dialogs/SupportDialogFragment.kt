/*
 * Shows a support dialog that repeats the music, sound and vibration toggles (each flag defaults
 * to true). It adds actions to send feedback mail, open a privacy policy page and open a store
 * page, plus two ways to leave. onAttach binds the host activity as a MusicControl before
 * onCreateView wires the buttons, and every click handler first calls playSecondSoundWhenAttached
 * before doing its action. External intents are built here and launched with startActivity. An
 * ActivityNotFoundException (or, for the policy page, any Exception) becomes a toast instead of a
 * crash. There is no listener, so a sound toggle only changes its stored flag and icon.
 */
package app.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import com.selvizo.the.difference.R
import music.MusicControl

class SupportDialogFragment : BaseDialogFragment() {

    /**
     * Set in onAttach; only toggleMusic uses it.
     */
    private lateinit var musicControl: MusicControl

    /**
     * The %s slot takes whatever getAppVersionName returns for the current context; requireContext
     * throws if the fragment is not attached.
     */
    private fun buildEmailSubject(): String {
        val version = getAppVersionName(requireContext())

        return String.format(
            "Support - Find the difference - %s", version
        )
    }

    // Picks one of the e-mail body texts at random
    private fun pickEmailBody(): String {
        // Two string resources are offered, so each call has an even chance of picking either;
        // random() on this non-empty list never throws.
        val bodyEmailOption: List<String> =
            listOf(getString(R.string.email_body), getString(R.string.email_body_alt))

        return bodyEmailOption.random()
    }

    /**
     * Rereads the flag at click time, shows the icon for the inverse and saves the inverse. It
     * then resumes music if it had been off, or pauses it if it had been on.
     */
    private fun toggleMusic(sharedPreferences: SharedPreferences, musicImageBtn: ImageButton, view: View) {
        playSecondSoundWhenAttached()

        val isMusicOn = sharedPreferences.getBoolean("music", true)

        setMusicIcon(!isMusicOn, musicImageBtn)

        saveBoolean("music", !isMusicOn)

        if (!isMusicOn) musicControl.resumeMusic() else musicControl.pauseMusic()
    }

    /**
     * Only updates the icon and the stored flag; nothing else is notified from here.
     */
    private fun toggleSound(sharedPreferences: SharedPreferences, soundImageBtn: ImageButton, view: View) {
        playSecondSoundWhenAttached()

        val isSoundsOn = sharedPreferences.getBoolean("sound", true)

        setSoundIcon(!isSoundsOn, soundImageBtn)

        saveBoolean("sound", !isSoundsOn)
    }

    /**
     * Flips the stored vibration flag and its icon, with no other side effect.
     */
    private fun toggleVibration(
        sharedPreferences: SharedPreferences, vibrationImageBtn: ImageButton,
        view: View
    ) {
        playSecondSoundWhenAttached()

        val isVibrationOn = sharedPreferences.getBoolean("vibration", true)

        setVibrationIcon(!isVibrationOn, vibrationImageBtn)

        saveBoolean("vibration", !isVibrationOn)
    }

    /**
     * Exit-button path: showRatingDialog is called before dismiss(), while this fragment is still
     * attached. The X button instead dismisses without it.
     */
    private fun handleExitClick(view: View) {
        playSecondSoundWhenAttached()

        showRatingDialog()
        dismiss()
    }

    private fun dismissDialog(view: View) {
        playSecondSoundWhenAttached()

        dismiss()
    }

    /**
     * This and the two handlers below share one pattern: play the click sound, then hand off to an
     * intent helper.
     */
    private fun openPolicy(view: View) {
        playSecondSoundWhenAttached()

        openPrivacyPolicy()
    }

    private fun openStore(view: View) {
        playSecondSoundWhenAttached()

        openDeveloperStore()
    }

    private fun handleSendEmailClick(view: View) {
        playSecondSoundWhenAttached()

        sendFeedbackEmail()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes that the hosting activity implements MusicControl
        musicControl = if (context is MusicControl) {
            context
        } else {
            throw IllegalStateException("Activity must implement MusicControl interface")
        }
    }

    /* Opens mail application */
    private fun sendFeedbackEmail() {
        // ACTION_SEND with the message/rfc822 type narrows matching to mail clients. The recipient
        // goes in an array because EXTRA_EMAIL expects a String[].
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.dev_email)))
            putExtra(Intent.EXTRA_SUBJECT, buildEmailSubject())
            putExtra(Intent.EXTRA_TEXT, pickEmailBody())
        }

        try {
            // Resolution is checked before the package is set. startActivity can still throw
            // ActivityNotFoundException, which the catch turns into the same toast as the
            // no-handler branch.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // Target Gmail directly
                intent.setPackage("com.google.android.gm")
                startActivity(intent)
            } else {
                showToast(getString(R.string.alert_no_mail_app))
            }
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.alert_no_mail_app))
        }
    }

    private fun openDeveloperStore() {
        // The intent names the Play Store app package directly; if that package cannot handle it,
        // startActivity throws ActivityNotFoundException, which is caught below.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
            setPackage("com.android.vending")
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.alert_no_play_store))
        }
    }

    private fun openPrivacyPolicy() {
        // There are two failure messages. No resolving activity shows alert_no_policy, while any
        // exception from resolving or starting shows alert_no_url_handler.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-site.example/policy.html"))
        try {
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                showToast(getString(R.string.alert_no_policy))
            }
        } catch (e: Exception) {
            showToast(getString(R.string.alert_no_url_handler))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val supportDialog = inflater.inflate(R.layout.support_layout, container, false)

        val musicImageBtn = supportDialog.findViewById<ImageButton>(R.id.musicBtn)
        val soundImageBtn = supportDialog.findViewById<ImageButton>(R.id.soundBtn)
        val vibrationImageBtn = supportDialog.findViewById<ImageButton>(R.id.vibrationBtn)
        val exitBtnX = supportDialog.findViewById<ImageButton>(R.id.exitBtnX)

        val exitButton = supportDialog.findViewById<Button>(R.id.exitBtn)
        val viewStoreBtn = supportDialog.findViewById<Button>(R.id.storeBtn)
        val sendFeedbackBtn = supportDialog.findViewById<Button>(R.id.feedbackBtn)
        val privacyButton = supportDialog.findViewById<Button>(R.id.policyBtn)

        // Captured by the toggle lambdas, so each click rereads its flag instead of using the
        // start-up values read below.
        val sharedPreferences = getSettingsPreferences()

        // Absent keys read as true, so all three icons start in their on state.
        val isMusicOn = sharedPreferences.getBoolean("music", true)
        val isSoundsOn = sharedPreferences.getBoolean("sound", true)
        val isVibrationOn = sharedPreferences.getBoolean("vibration", true)

        setMusicIcon(isMusicOn, musicImageBtn)
        setSoundIcon(isSoundsOn, soundImageBtn)
        setVibrationIcon(isVibrationOn, vibrationImageBtn)

        musicImageBtn.setOnClickListener {
            toggleMusic(
                sharedPreferences,
                musicImageBtn,
                it
            )
        }

        soundImageBtn.setOnClickListener {
            toggleSound(
                sharedPreferences,
                soundImageBtn,
                it
            )
        }

        vibrationImageBtn.setOnClickListener {
            toggleVibration(
                sharedPreferences,
                vibrationImageBtn,
                it
            )
        }

        exitButton.setOnClickListener { handleExitClick(it) }
        exitBtnX.setOnClickListener { dismissDialog(it) }
        sendFeedbackBtn.setOnClickListener { handleSendEmailClick(it) }
        privacyButton.setOnClickListener { openPolicy(it) }
        viewStoreBtn.setOnClickListener { openStore(it) }

        return supportDialog
    }

    /**
     * Shared by the three icon helpers below, which differ only in the drawable pair they pass.
     */
    private fun setToggleIcon(
        isSelected: Boolean,
        imageButton: ImageButton,
        iconPathStateON: Int,
        iconPathStateOff: Int
    ) {
        if (isSelected) imageButton.setImageResource(iconPathStateON) else imageButton.setImageResource(
            iconPathStateOff
        )
    }

    private fun setMusicIcon(
        isSelected: Boolean,
        musicImageButton: ImageButton
    ) {
        setToggleIcon(
            isSelected,
            musicImageButton,
            R.drawable.ic_music_on,
            R.drawable.ic_music_off
        )
    }

    private fun setSoundIcon(
        isSelected: Boolean,
        soundImageButton: ImageButton
    ) {
        setToggleIcon(
            isSelected,
            soundImageButton,
            R.drawable.ic_sound_on,
            R.drawable.ic_sound_off
        )
    }

    private fun setVibrationIcon(
        isSelected: Boolean,
        vibrationImageButton: ImageButton
    ) {
        setToggleIcon(
            isSelected,
            vibrationImageButton,
            R.drawable.ic_vibration_on,
            R.drawable.ic_vibration_off
        )
    }
}
