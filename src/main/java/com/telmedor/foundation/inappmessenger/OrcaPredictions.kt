package com.telmedor.foundation.inappmessenger

/**
 * Predictions for a case.
 */
public data class OrcaPredictions(
    val productArea: String? = null,
    val productAreaConfidence: Double? = null,
    val specialization: String? = null,
    val specializationConfidence: Double? = null,
    val caseReason: String? = null,
    val caseReasonConfidence: Double? = null,
    val supportLevel: String? = null,
    val supportLevelConfidence: Double? = null,
)
