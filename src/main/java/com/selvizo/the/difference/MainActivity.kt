/*
 * Runs the app's single entry activity. It applies the saved locale, starts startup services and
 * the banner ad, and shows the loading fragment. It then seeds default values in the
 * "settings_preferences" file and runs a one-time move of level progress to easy/casual keys. It
 * also owns the looping background MediaPlayer, whose playback follows the activity's resume and
 * pause and the "music" setting. Finally, it asks Play Core for an immediate update and closes the
 * activity if that update does not succeed.
 */
package com.selvizo.the.difference

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import ads.BannerAdLoader
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import compat.ResourceCompat
import config.StartupConfig
import app.level.fragments.LoadingFragment2
import app.util2.LocaleHelper
import music.MusicControl
import startup.StartupInitializer
import java.util.UUID

class MainActivity : AppCompatActivity(), MusicControl {

    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Tracks whether the activity is between onResume and onPause, so that music starts only while
     * it is in the foreground.
     */
    private var isResumed = false
    private lateinit var appUpdateManager: AppUpdateManager
    private val updateRequestCode = 100

    /**
     * The base context is replaced before any resources load, so every string and layout resolves
     * in the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        val savedLang = LocaleHelper.getSavedLanguage(newBase)
        super.attachBaseContext(LocaleHelper.createLocalizedContext(newBase, savedLang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StartupInitializer.initialize(this)

        StartupConfig.getInstance().setEnabled(true)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        supportActionBar?.hide()
        window.statusBarColor = ResourceCompat.getColor(this, R.color.statusBar)
        setContentView(R.layout.activity_main)

        sharedPreferences = getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)

        BannerAdLoader.load(this)

        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // it, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            val loadingFragment = LoadingFragment2().apply {
                arguments = Bundle().apply {
                    putString("type", "startAppLoading")
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, loadingFragment)
                .commit()
        }

        // Order matters: initLevelDefaults writes maxLevel before initDifficultyDefaults reads it
        // for the migration, and initMusicDefault runs before initMediaPlayer checks the music
        // flag.
        initTimeModeDefault()
        initHasRatedDefault()
        initMusicDefault()
        initLevelDefaults()
        initUniqueId()
        initCoinsDefault()
        initDifficultyDefaults()
        initMediaPlayer()
        initAppUpdate()
    }

    private fun initAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        requestUpdateCheck()
    }

    /**
     * Only a successful lookup is handled; a failed update-info task is silently ignored.
     */
    private fun requestUpdateCheck() {
        val task = appUpdateManager.appUpdateInfo
        task.addOnSuccessListener { info ->
            checkAndStartUpdate(this, info)
        }
    }

    private fun checkAndStartUpdate(activity: MainActivity, info: AppUpdateInfo) {
        // Both conditions must hold: an update must exist and the store must allow the blocking
        // full-screen flow.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            activity.startImmediateUpdate(info)
        }
    }

    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, updateRequestCode)
        } catch (e: Exception) {
            Log.e("MainActivity", "Error starting immediate update", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for the update request, such as the user cancelling,
        // closes the activity, which makes the update mandatory.
        if (requestCode == updateRequestCode && resultCode != RESULT_OK) {
            finish()
        }
    }

    private fun initCoinsDefault() {
        if (!sharedPreferences.contains("coinsCount")) {
            saveInt("coinsCount", 50)
        }
    }

    private fun initMusicDefault() {
        if (!sharedPreferences.contains("music")) {
            saveBoolean("music", true)
        }
    }

    private fun initHasRatedDefault() {
        if (!sharedPreferences.contains("has_rated")) {
            saveBoolean("has_rated", false)
        }
    }

    // Copies per-level progress from the old keys to the easy/casual keys.
    private fun migrateLevelProgress() {
        // Reads and writes the same preferences file, so the new keys sit beside the old ones and
        // the old ones are left in place.
        val oldPrefs = getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        val newPrefsEditor = oldPrefs.edit()

        val lastCompletedLevel = oldPrefs.getInt("maxLevel", 1)
        val difficulty = "easy"
        val category = "casual"

        // Runs for levels 1 through maxLevel inclusive; for example, maxLevel 3 with 2 saved stars
        // on level 2 writes easy_mode_lvl_2_stars_saved_previously_casual_category = 2.
        for (level in 1..lastCompletedLevel) {
            val oldSavedStars = oldPrefs.getInt("lvl_%s_stars_saved_previously".format(level), 0)
            if (oldSavedStars > 0) {
                val newKey = "%s_mode_lvl_%s_stars_saved_previously_%s_category".format(difficulty, level, category)
                newPrefsEditor.putInt(newKey, oldSavedStars)
            }

            val oldTempStars = oldPrefs.getInt("lvl_%s_stars_temp".format(level), 0)
            if (oldTempStars > 0) {
                val newKey = "%s_mode_lvl_%s_stars_temp_%s_category".format(difficulty, level, category)
                newPrefsEditor.putInt(newKey, oldTempStars)
            }

            // Unlike the star counts, the passed flag is written for every level, even when false.
            val oldPassed = oldPrefs.getBoolean("is_lvl_%s_passed_first_time".format(level), false)
            val newKey = "%s_mode_is_lvl_%s_passed_first_time_%s_category".format(difficulty, level, category)
            newPrefsEditor.putBoolean(newKey, oldPassed)
        }

        // One apply writes all migrated keys together.
        newPrefsEditor.apply()
    }

    private fun initDifficultyDefaults() {
        // The missing selected-mode key marks a first run of this scheme; once it is saved, the
        // migration never runs again.
        if (!sharedPreferences.contains("selected_difficulty_mode")) {
            val defaultDifficulty = "easy"
            val defaultCategory = "casual"

            saveString("selected_difficulty_mode", defaultDifficulty)
            saveString("selected_category", defaultCategory)

            val lastCompletedLevel = sharedPreferences.getInt("maxLevel", 1)
            val key = "%s_mode_max_level_%s_category".format(defaultDifficulty, defaultCategory)
            saveInt(key, lastCompletedLevel)

            migrateLevelProgress()
        }
    }

    private fun initTimeModeDefault() {
        if (!sharedPreferences.contains("timeMode")) {
            saveBoolean("timeMode", false)
        }
    }


    /**
     * A fresh install gets level 1 for all three keys. If currentLevel exists but maxLevel does
     * not, both maxLevel and maxLevelCoinsReward copy currentLevel; for example, currentLevel 7
     * gives 7 and 7.
     */
    private fun initLevelDefaults() {
        if (!sharedPreferences.contains("currentLevel")) {
            saveInt("currentLevel", 1)
            saveInt("maxLevel", 1)
            saveInt("maxLevelCoinsReward", 1)
        }

        // On a fresh install this check finds maxLevel already present, because apply updates the
        // in-memory values at once.
        if (!sharedPreferences.contains("maxLevel")) {
            val current = sharedPreferences.getInt("currentLevel", 1)
            saveInt("maxLevel", current)
            saveInt("maxLevelCoinsReward", current)
        }
    }

    /**
     * Each save helper opens its own editor for one key in the same file that backs the
     * sharedPreferences field.
     */
    private fun saveInt(key: String, value: Int) {
        val prefs = getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        with(prefs.edit()) {
            putInt(key, value)
            apply()
        }
    }

    private fun saveString(key: String, value: String) {
        val prefs = getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        with(prefs.edit()) {
            putString(key, value)
            apply()
        }
    }

    private fun saveBoolean(key: String, value: Boolean) {
        val prefs = getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        with(prefs.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    private fun initUniqueId() {
        if (!sharedPreferences.contains("unique_id")) {
            val uniqueId = generateUniqueId()
            saveString("unique_id", uniqueId)
        }
    }

    private fun generateUniqueId(): String = UUID.randomUUID().toString()

    /**
     * If creation throws, mediaPlayer stays uninitialized, and every later use checks
     * isInitialized first.
     */
    private fun initMediaPlayer() {
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.background_music)
            mediaPlayer.isLooping = true
        } catch (e: Exception) {
            Log.e("MainActivity", "Failed to initialize MediaPlayer", e)
        }
        // During onCreate, isResumed is still false, so this call does not start playback; the
        // actual start comes from onResume.
        if (isMusicEnabled()) {
            resumeMusic()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        pauseMusic()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        resumeMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers the case where player creation failed.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
    }

    private fun isMusicEnabled(): Boolean = sharedPreferences.getBoolean("music", true)

    override fun pauseMusic() {
        if (::mediaPlayer.isInitialized && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    /**
     * Starts playback only when music is enabled, the player exists, it is not already playing and
     * the activity is in the foreground.
     */
    override fun resumeMusic() {
        if (!isMusicEnabled()) return
        if (::mediaPlayer.isInitialized) {
            if (!mediaPlayer.isPlaying && isResumed) {
                mediaPlayer.start()
            }
        }
    }
}
