/*
 * Declares the Kotlin groups that ModuleConfig nests: capture hints, preview texts, mobile labels
 * and multi-frame capture settings. Moshi generates an adapter for each of them.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

/**
 * Every hint defaults to null, so a partial or empty messages object still parses.
 */
@JsonClass(generateAdapter = true)
data class NativeMessages(
    val title: String? = null,
    val holdPhoneFront: String? = null,
    val ensureTopHead: String? = null,
    val clickCapture: String? = null,
    val placeIdFlat: String? = null,
    val positionPhoneId: String? = null,
    val makeSureInfo: String? = null,
    val openPassport: String? = null,
    val positionPhonePassport: String? = null,
    val ensurePersonalInfo: String? = null,
    val flipYourId: String? = null,
    val ensureBarcode: String? = null,
)

/**
 * All four preview texts are nullable but have no defaults.
 */
@JsonClass(generateAdapter = true)
data class PreviewMessages(
    val submitImageForValidation: String?,
    val validatingImage: String?,
    val invalidImage: String?,
    val imageValidated: String?,
)

/**
 * The six mobile texts are nullable with no defaults, like PreviewMessages.
 */
@JsonClass(generateAdapter = true)
data class MobileLabels(
    val documentDescription: String?,
    val optionsFileSize: String?,
    val uploadDocumentButton: String?,
    val scanDocumentButton: String?,
    val previewWarning: String?,
    val nextDocument: String?,
)

/**
 * Every setting defaults to null, so an empty object parses. Numbers and lists are taken as sent,
 * with no check of their sizes or bounds.
 */
@JsonClass(generateAdapter = true)
data class MultiframeConfig(
    val enabled: Boolean? = null,
    val numFrames: Int? = null,
    val framePeriodMs: Int? = null,
    val maxDimension: Int? = null,
    val allowedFormats: List<String>? = null,
    val maxTotalUploadSize: Int? = null,
    val nonces: List<String>? = null,
    val imageQuality: Float? = null,
)
