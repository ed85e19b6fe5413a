/*
 * Contract for receiving the loaded general level list or an error message.
 */
package app.callback

import com.selvizo.the.difference.service.dto.GeneralLevelData

interface GeneralLevelsCallback {
    fun onGeneralLevelsLoaded(levelsData: List<GeneralLevelData>)
    fun onError(errorMessage: String)
}
