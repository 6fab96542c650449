package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A step that captures images: the formats it may submit and how it takes extra frames. */
interface ScannerModel {
    val primaryFormat: List<String>
    val submissionErrorMessage: String?
    val multiframeModel: MultiframeModel

    @Parcelize
    data class MultiframeModel(
        val enabled: Boolean,
        val numFrames: Int,
        val framePeriodMs: Int,
        val maxDimension: Int,
        val allowedFormats: List<String>,
        val maxTotalUploadSize: Int,
        val nonces: List<String>,
        val imageQuality: Float,
    ) : Parcelable
}
