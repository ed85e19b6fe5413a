package cache

import com.selvizo.the.difference.service.dto.GeneralLevelData
import com.selvizo.the.difference.service.dto.LevelData

/**
 * In-memory cache of the level list for the selected difficulty and category, and of the current
 * level's data. Null means not loaded.
 */
object LevelDataCache {
    var levelList: List<GeneralLevelData>? = null
        private set
    var levelData: LevelData? = null

    fun setGeneralLevels(levels: List<GeneralLevelData>?) {
        levelList = levels
    }

    fun getLevel(): LevelData? = levelData

    fun setLevel(level: LevelData?) {
        levelData = level
    }
}
