/*
 * Gson-mapped payload holding string-keyed config values and translations, plus a list of
 * languages.
 */
package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

data class ConfigsData(
    @SerializedName("configs")
    val configs: Map<String, String>,
    @SerializedName("languages")
    val languages: List<LanguageData>,
    @SerializedName("translates")
    val translates: Map<String, String>,
)
