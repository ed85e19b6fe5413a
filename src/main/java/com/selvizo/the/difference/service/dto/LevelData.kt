/*
 * Gson-mapped detail of one level: the same fields as GeneralLevelData except smallImage, plus the
 * list of difference coordinates.
 */
package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

data class LevelData(
    @SerializedName("level") val level: Int,
    @SerializedName("image1") val image1: String,
    @SerializedName("image2") val image2: String,
    @SerializedName("resultImage") val resultImage: String,
    @SerializedName("differenceList") val differenceList: List<DifferenceCoordinates>,
)
