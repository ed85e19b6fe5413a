/*
 * Shows the level result. It reads the current level's collected stars, previous best stars and
 * first-pass flag from settings, derives a coin reward, and plays staggered star animations. A
 * positive reward is added to the stored coin count, the category star total and the saved best,
 * and plays the first sound; with no reward the title shows a random message instead. The continue
 * button is enabled after a delay and, when tapped, opens LevelCompleteFragment and dismisses. All
 * delayed view work runs on viewScope, which onDestroyView cancels.
 */
package app.dialogs

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.level.fragments.LevelCompleteFragment
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YouWinDialogFragment : BaseDialogFragment() {

    /** Runs the delayed star and button updates; cancelled with the view in onDestroyView. */
    private val viewScope = CoroutineScope(Dispatchers.Main)

    init {
        setDismissOnBack(false)

    }

    fun onContinueClicked(view: View) {
        onContinueAndDismiss(view)
    }

    /**
     * Pays only when the level beats the previous best or is passed for the first time. The amount
     * then depends on stars now and before: 3 stars pays 10 after a best of 1, 5 after a best of
     * 2, and 15 otherwise. 2 stars pays 5 after a best of 1 and 10 otherwise, 1 star pays 5, and
     * any other count pays 0. For example, a first pass with 3 stars and no previous best gives
     * 15.
     */
    private fun calculateStarReward(

        currentLevelCollectedStars: Int,
        currentLevelPreviousCollectedStars: Int,
        levelFirstTimePassed: Boolean
    ): Int {
        return when {
            currentLevelCollectedStars > currentLevelPreviousCollectedStars || levelFirstTimePassed -> {
                when (currentLevelCollectedStars) {
                    3 -> if (currentLevelPreviousCollectedStars == 1) 10 else if (currentLevelPreviousCollectedStars == 2) 5 else 15
                    2 -> if (currentLevelPreviousCollectedStars == 1) 5 else 10
                    1 -> 5
                    else -> 0
                }
            }

            else -> 0
        }
    }

    private fun pickRandomMessage(): String {
        val messages = listOf(
            getString(R.string.winMessage1),
            getString(R.string.winMessage2),
            getString(R.string.winMessage3),
            getString(R.string.winMessage4),
            getString(R.string.winMessage5),
            getString(R.string.winMessage6),
            getString(R.string.winMessage7),
            getString(R.string.winMessage8),
            getString(R.string.winMessage9)
        )
        // nextInt(size) returns 0 to 8, so each of the nine messages is equally likely.
        return messages[Random.nextInt(messages.size)]
    }


    /** ___ κλείσιμο + επόμενο fragment ___ */
    private fun onContinueAndDismiss(view: View) {
        showNextScreen()
        dismiss()
    }

    /** ___ Rotation animation του star ___ */

    private fun rotateStar(star: ImageView, delay: Long) {
        // A full turn over 1000 ms, started after the given delay so the stars spin one after
        // another.
        val rotateAnim = ObjectAnimator.ofFloat(star, "rotation", 0f, 360f).apply {
            duration = 1000
            startDelay = delay
        }
        rotateAnim.start()
    }

    /** ___ Ορισμός drawable του star με καθυστέρηση ___ */
    private fun setStarImageResource(
        imageView: ImageView,
        checkmarkIcon: Int,
        delayMillis: Long
    ) {
        // The drawable swap waits on viewScope, so it is dropped if the view is destroyed before
        // the delay ends.
        viewScope.launch {
            delay(delayMillis)
            imageView.setImageResource(checkmarkIcon)
        }
    }

    /** ___ Πάει στο επόμενο fragment ___ */
    private fun showNextScreen() {
        showFragmentWhenAttached(LevelCompleteFragment())
    }

    /** ___ Αποθήκευση συνολικού αστεριών κατηγορίας ___ */
    private fun saveCategoryStars(
        currentLevelCollectedStars: Int,
        currentLevelPreviousCollectedStars: Int
    ) {
        val saveCategoryKey: String = getSelectedCategory().let {
            "cat_%s_stars".format(it)
        }
        var totalCategoryStars: Int = getSettingsPreferences().getInt(saveCategoryKey, 0)
        // On improvement the old best is taken out before the new count is added; for example, a
        // total of 10 with a previous 1 and a new 3 becomes 12. Without improvement the new count
        // is simply added on top.
        if (currentLevelCollectedStars > currentLevelPreviousCollectedStars) {
            totalCategoryStars -= currentLevelPreviousCollectedStars
        }
        totalCategoryStars += currentLevelCollectedStars
        saveInt(saveCategoryKey, totalCategoryStars)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.dialog_you_win, container, false)
        // Υπολογισμός αστεριών
        val currentLevelId: Int = getSettingsPreferences().getInt("currentLevel", 0)
        // Retrieve the current level’s previously earned stars
        // Τι είχε στο ανώτερο των προηγούμενων επεδόσεων
        val selectedDifficultyMode = getSelectedDifficultyMode()
        val category = getSelectedCategory()
        // Keys combine difficulty mode, level id and category, so results are kept separately for
        // each combination; level 4 puts 4 in the lvl slot.
        val saveStarKey =
            """%s_mode_lvl_%s_stars_saved_previously_%s_category""".format(
                selectedDifficultyMode,
                currentLevelId,
                category
            )
        val currentLevelPreviousCollectedStars: Int =
            getSettingsPreferences().getInt(saveStarKey, 0)

        val levelFirstTimePassedKey =
            "%s_mode_is_lvl_%s_passed_first_time_%s_category"
                .format(
                    selectedDifficultyMode,
                    currentLevelId,
                    category
                )
        // Defaults to true when the key has never been written.
        val levelFirstTimePassed =
            getSettingsPreferences().getBoolean(levelFirstTimePassedKey, true)
        val saveKey = "%s_mode_lvl_%s_stars_temp_%s_category"
            .format(selectedDifficultyMode, currentLevelId, category)
        // The stars earned in this play come from the temp key; when it is absent the count is 0,
        // which fills no stars and pays nothing.
        val currentLevelCollectedStars = getSettingsPreferences().getInt(saveKey, 0)
        val starBasedReward = calculateStarReward(
            currentLevelCollectedStars,
            currentLevelPreviousCollectedStars,
            levelFirstTimePassed
        )

        // References
        val btn = view.findViewById<Button>(R.id.youWinContinueButton)
        val coinImage = view.findViewById<ImageView>(R.id.youWinCoinImage)
        val star1 = view.findViewById<ImageView>(R.id.youWinStar1)
        val star2 = view.findViewById<ImageView>(R.id.youWinStar2)
        val star3 = view.findViewById<ImageView>(R.id.youWinStar3)
        val title = view.findViewById<TextView>(R.id.youWinTitle)
        val coinsValue = view.findViewById<TextView>(R.id.youWinCoinsValue)

        // Ενεργοποίηση αστεριών αν το collected star count >= index
        when (currentLevelCollectedStars) {
            3 -> {
                setStarImageResource(star1, R.drawable.star_filled, 300)
                rotateStar(star1, 300)
                setStarImageResource(star2, R.drawable.star_filled, 600)
                rotateStar(star2, 600)
                setStarImageResource(star3, R.drawable.star_filled, 900)
                rotateStar(star3, 900)
            }

            2 -> {
                setStarImageResource(star1, R.drawable.star_filled, 300)
                rotateStar(star1, 300)
                setStarImageResource(star2, R.drawable.star_filled, 600)
                rotateStar(star2, 600)
            }

            1 -> {
                setStarImageResource(star1, R.drawable.star_filled, 300)
                rotateStar(star1, 300)
            }
        }


        // Εμφάνιση επιβράβευσης αν υπάρχει
        if (starBasedReward > 0) {
            coinsValue.visibility = View.VISIBLE
            coinImage.visibility = View.VISIBLE
            coinsValue.text = "+%s".format(starBasedReward)
            // Προσθήκη reward στα συνολικά νομίσματα
            val newTotal = getSettingsPreferences().getInt("coinsCount", 0) + starBasedReward
            saveInt("coinsCount", newTotal)
            //This updates a stored counter for the specific category
            saveCategoryStars(currentLevelCollectedStars, currentLevelPreviousCollectedStars)
            saveInt(saveStarKey, currentLevelCollectedStars)
            playFirstSoundWhenAttached()
        } else {
            // Διαφορετικά, τυχαίο μήνυμα
            title.text = pickRandomMessage()
        }

        // Enabled after 1300 ms, past the last star swap at 900 ms; the coroutine runs on the main
        // thread and is cancelled along with viewScope.
        viewScope.launch {

            delay(1300)

            btn.alpha = 1.0f

            btn.isEnabled = true
        }


        btn.setOnClickListener {

            onContinueClicked(it)

        }

        return view
    }

    override fun onDestroyView() {
        // Cancelling first stops pending star swaps and the button update from touching views that
        // are being destroyed.
        viewScope.cancel()
        super.onDestroyView()
    }
}
