/*
 * Shows a settings dialog with three on/off toggles (music, sound and vibration) and a close
 * button. Each toggle is backed by a boolean preference that defaults to true. onAttach runs first
 * and binds the host activity as a MusicControl, which toggleMusic later uses to resume or pause
 * playback. onCreateView reads the three flags once to pick the icons, then wires each click to a
 * toggle. Each toggle rereads its flag from the same SharedPreferences, flips it, updates the icon
 * and passes the new value to saveBoolean. The optional SettingsListener hears about sound changes
 * and closing.
 */
package app.dialogs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import com.selvizo.the.difference.R
import music.MusicControl

class SettingsDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView wires the
     * buttons whose clicks read it.
     */
    private lateinit var musicControl: MusicControl
    /**
     * Stays null until setSettingsListener is called; every callback is made through ?., so a
     * dialog without a listener skips them.
     */
    private var settingsListener: SettingsListener? = null

    /**
     * Callbacks for the host: onSoundChanged receives the new sound flag after saveBoolean is
     * called, and onClosed fires just before the dialog dismisses.
     */
    interface SettingsListener {
        fun onClosed()

        fun onSoundChanged(isChecked: Boolean)
    }

    /**
     * Reads the current flag and acts on its inverse. For example, a stored true (or a missing
     * key, which defaults to true) shows ic_music_off, saves false and pauses; a stored false
     * shows ic_music_on, saves true and resumes.
     */
    private fun toggleMusic(sharedPreferences: SharedPreferences, musicImageBtn: ImageButton, view: View) {
        playSecondSoundWhenAttached()

        val isMusicOn = sharedPreferences.getBoolean("music", true)

        setMusicIcon(!isMusicOn, musicImageBtn)

        saveBoolean("music", !isMusicOn)

        // The branch tests the old value: !isMusicOn is true when music was off and is now being
        // turned on.
        if (!isMusicOn) musicControl.resumeMusic() else musicControl.pauseMusic()
    }

    /**
     * Same flip as toggleMusic, but instead of controlling playback it reports the new value to
     * the listener, after the saveBoolean call.
     */
    private fun toggleSound(sharedPreferences: SharedPreferences, soundImageBtn: ImageButton, view: View) {
        playSecondSoundWhenAttached()

        val isSoundsOn = sharedPreferences.getBoolean("sound", true)

        setSoundIcon(!isSoundsOn, soundImageBtn)

        saveBoolean("sound", !isSoundsOn)

        settingsListener?.onSoundChanged(!isSoundsOn)
    }

    /**
     * Only flips the stored flag and the icon; no playback change or listener call follows.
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
     * Public entry into the same close path that the close button's click listener uses.
     */
    fun handleCloseClick(view: View) {
        closeSettings(view)
    }

    /**
     * The listener is notified before dismiss(), so onClosed runs while the dialog is still
     * showing.
     */
    private fun closeSettings(view: View) {
        settingsListener?.onClosed()

        dismiss()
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val settingsDialog = inflater.inflate(R.layout.settings_layout, container, false)

        val musicImageBtn = settingsDialog.findViewById<ImageButton>(R.id.musicBtn)
        val soundImageBtn = settingsDialog.findViewById<ImageButton>(R.id.soundBtn)
        val vibrationImageBtn = settingsDialog.findViewById<ImageButton>(R.id.vibrationBtn)

        val exitButton = settingsDialog.findViewById<Button>(R.id.closeBtn)

        // This one instance is captured by all three click lambdas, so each toggle rereads its
        // flag at click time instead of reusing the start-up values read below.
        val sharedPreferences = getSettingsPreferences()

        // Missing keys count as on, so with no stored values all three toggles start enabled.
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

        exitButton.setOnClickListener { closeSettings(it) }

        return settingsDialog
    }

    /**
     * Chooses between the two drawable resource ids; the music, sound and vibration helpers below
     * only supply their own on/off pair.
     */
    private fun setToggleIcon(isSelected: Boolean, imageButton: ImageButton, iconPathStateON: Int, iconPathStateOff: Int) {
        if (isSelected) imageButton.setImageResource(iconPathStateON) else imageButton.setImageResource(iconPathStateOff)
    }

    private fun setMusicIcon(isSelected: Boolean, musicImageButton: ImageButton) {
        setToggleIcon(isSelected, musicImageButton, R.drawable.ic_music_on, R.drawable.ic_music_off)
    }

    private fun setSoundIcon(isSelected: Boolean, soundImageButton: ImageButton) {
        setToggleIcon(isSelected, soundImageButton, R.drawable.ic_sound_on, R.drawable.ic_sound_off)
    }

    private fun setVibrationIcon(isSelected: Boolean, vibrationImageButton: ImageButton) {
        setToggleIcon(isSelected, vibrationImageButton, R.drawable.ic_vibration_on, R.drawable.ic_vibration_off)
    }

    /**
     * Replaces any previous listener; callbacks fired before this call go nowhere.
     */
    fun setSettingsListener(listener: SettingsListener) {
        this.settingsListener = listener
    }
}
