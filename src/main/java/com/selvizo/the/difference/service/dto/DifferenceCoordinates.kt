/*
 * Gson-mapped integer x and y position of one difference.
 */
package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

data class DifferenceCoordinates(
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int
)
