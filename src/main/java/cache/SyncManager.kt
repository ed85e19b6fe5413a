package cache

import com.selvizo.the.difference.service.dto.CategoryData

/**
 * In-memory cache of the category list from the server. Null means not loaded.
 */
object SyncManager {
    private var categories: List<CategoryData>? = null

    fun getCategories(): List<CategoryData>? = categories

    fun setCategories(categories: List<CategoryData>?) {
        this.categories = categories
    }
}
