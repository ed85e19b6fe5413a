/*
 * Gson-mapped page of level summaries, with the total counts of levels and pages.
 */
package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("levels") val levels: List<GeneralLevelData>,
    @SerializedName("totalLevels") val totalLevels: Int,
    @SerializedName("totalPages") val totalPages: Int,
)
