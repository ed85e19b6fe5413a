/*
 * Gson-mapped language entry with an integer id, a title and the langKey string.
 */
package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("langKey")
    val langKey: String,
)
