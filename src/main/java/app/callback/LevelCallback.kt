/*
 * Contract for receiving one loaded level or an error message.
 */
package app.callback

import com.selvizo.the.difference.service.dto.LevelData

interface LevelCallback {
    fun onLevelLoaded(levelData: LevelData)
    fun onError(errorMessage: String)
}
