/*
 * Gson-mapped summary of one level: its number and four image fields held as strings, including a
 * small image.
 */
package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

data class GeneralLevelData(
    @SerializedName("level") val level: Int,
    @SerializedName("image1") val image1: String,
    @SerializedName("image2") val image2: String,
    @SerializedName("smallImage") val smallImage: String,
    @SerializedName("resultImage") val resultImage: String,
)
