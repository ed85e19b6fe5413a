/*
 * Contract for receiving a loaded category list or an error message.
 */
package app.callback

import com.selvizo.the.difference.service.dto.CategoryData

interface CategoryCallback {
    fun onCategoriesLoaded(categories: List<CategoryData>)
    fun onError(errorMessage: String)
}
