package app.reward

import android.content.Context
import android.text.format.DateFormat

/**
 * Decides the daily coin reward: one is due per calendar day until it is collected. The day of
 * the current reward is kept in the preferences; the main menu stores is_daily_reward_collected.
 */
class DailyRewardHelper(context: Context) {

    private val prefs = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)

    /**
     * Returns null when today's reward was already collected, otherwise the coins it gives. The
     * first call on a new day starts that day's reward, so an uncollected one does not add up.
     */
    fun getRewardCoins(): Int? {
        val today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString()
        if (prefs.getString("daily_reward_day", null) == today &&
            prefs.getBoolean("is_daily_reward_collected", false)
        ) return null

        prefs.edit().putString("daily_reward_day", today).apply()
        return REWARD_COINS
    }

    private companion object {
        const val REWARD_COINS = 20
    }
}
