/*
 * Defines the payload kinds that a module submission can carry and the request that wraps one. The
 * JSON has no type field; ModuleDataJsonAdapter tells the kinds apart by consentStatus, idType or
 * captureDelta.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

/** What a module submission reports about the finished module; one kind per module family. */
@JsonClass(generateAdapter = true)
sealed class ModuleData {
    @JsonClass(generateAdapter = true)
    data class Consent(val consentStatus: String) : ModuleData()

    @JsonClass(generateAdapter = true)
    data class IDSelection(val idType: String) : ModuleData()

    @JsonClass(generateAdapter = true)
    data class Scan(
        val captureDelta: String,
        val captureEngine: String,
        val multiframeImages: List<MultiframeImage>?,
    ) : ModuleData()
}

/**
 * moduleData defaults to null, so a submission can omit it. DocvRepositoryImpl fills the type from
 * the last response and the version "1".
 */
@JsonClass(generateAdapter = true)
data class ModuleSubmissionRequest(
    val moduleType: String,
    val moduleVersion: String,
    val moduleId: String,
    val moduleData: ModuleData? = null,
)
