/*
 * Lets one listener class serve several click sites: it stores three untyped values and a kind,
 * and onClick casts the values back to the types that kind expects before calling the matching
 * handler. A mismatch between the kind and the values given at construction shows up only at click
 * time, as a ClassCastException.
 */
package app.levels

import android.content.Context
import android.view.View
import android.widget.EditText

import app.dialogs.RateUsDialog

import com.selvizo.the.difference.service.dto.CategoryData
import com.selvizo.the.difference.service.dto.LanguageData

import kotlin.jvm.internal.Ref

import model.BackgroundItem

class DispatchClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Routes the click to the handler selected by kind
        when (kind) {
            0 -> {
                // BackgroundAdapter.bind builds kind 0 with the item, the adapter and the row's
                // holder, in that order.
                val clickedItem = first as BackgroundItem
                val outerAdapter = second as BackgroundAdapter
                val innerHolder = third as BackgroundAdapter.BackgroundViewHolder
                innerHolder.onBackgroundClick(clickedItem, outerAdapter, innerHolder, view)
            }

            1 -> {
                val existingContext = first as Context
                val existingCategory = second as CategoryData
                val innerHolder = third as CategoryAdapter.CategoryViewHolder
                // Kinds 1 and 2 follow the same pattern for categories and languages; kind 1
                // carries a Context where the others carry an item.
                innerHolder.onCategoryClick(existingContext, existingCategory, innerHolder, view)
            }

            2 -> {
                val clickedLanguage = first as LanguageData
                val outerAdapter = second as LanguageAdapter
                val innerHolder = third as LanguageAdapter.LanguageViewHolder
                innerHolder.selectLanguage(clickedLanguage, outerAdapter, innerHolder)
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, so the values must be a RateUsDialog,
                // an IntRef and an EditText.
                val dialog = first as RateUsDialog
                val rating = second as Ref.IntRef
                val feedback = third as EditText
                dialog.onSubmitClick(rating, feedback, view)
            }
        }
    }
}
