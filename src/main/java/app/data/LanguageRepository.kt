package app.data

import cache.ConfigsCache
import com.selvizo.the.difference.service.dto.LanguageData

/**
 * The languages the server offers, from the cached configs.
 */
object LanguageRepository {
    fun getCachedLanguages(): List<LanguageData> = ConfigsCache.getConfigs()?.languages ?: emptyList()
}
