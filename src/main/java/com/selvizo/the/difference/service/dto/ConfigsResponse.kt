/*
 * Gson-mapped response envelope with a status string, the config payload, a nullable message and a
 * list of error strings.
 */
package com.selvizo.the.difference.service.dto

import com.google.gson.annotations.SerializedName

data class ConfigsResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: ConfigsData,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<String>
)
