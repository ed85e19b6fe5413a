/*
 * Contract for receiving loaded configuration data or an error message.
 */
package app.callback

import com.selvizo.the.difference.service.dto.ConfigsData

interface ConfigsCallback {
    fun onConfigsLoaded(configsData: ConfigsData)
    fun onError(errorMessage: String)
}
