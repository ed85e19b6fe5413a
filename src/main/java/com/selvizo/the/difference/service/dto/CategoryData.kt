package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

/**
 * One category; image is a path relative to the base URL, fullSlug keys its progress in prefs.
 */
data class CategoryData(
    @SerializedName("title") val title: String,
    @SerializedName("totalLevels") val totalLevels: Int,
    @SerializedName("fullSlug") val fullSlug: String,
    @SerializedName("image") val image: String,
)
