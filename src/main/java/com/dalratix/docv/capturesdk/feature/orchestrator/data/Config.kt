/*
 * Holds configuration mapped by Gson from snake_case JSON keys; raw is @Transient, so Gson skips
 * it when reading and writing.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.data

import com.google.gson.annotations.SerializedName

data class Config(
    @Transient
    var raw:String? = null,
    @SerializedName("flow")
    var flow: Flow? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("document_type")
    var documentType: String? = null,
    @SerializedName("max_submit_count")
    val maxSubmitCount: Int? = null
)
