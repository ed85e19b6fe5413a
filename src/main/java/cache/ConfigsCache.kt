package cache

import com.selvizo.the.difference.service.dto.ConfigsData

/**
 * In-memory cache of the configs from the server. Null means not loaded.
 */
object ConfigsCache {
    private var configs: ConfigsData? = null

    fun getConfigs(): ConfigsData? = configs

    fun setConfigs(configs: ConfigsData?) {
        this.configs = configs
    }
}
