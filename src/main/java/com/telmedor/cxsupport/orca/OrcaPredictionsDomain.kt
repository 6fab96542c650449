/*
 * Holds the Orca prediction outputs as a plain value. Every field is nullable and defaults to
 * null, so any field left unset stays null, and each confidence Double sits beside its prediction
 * string.
 */
package com.telmedor.cxsupport.orca

data class OrcaPredictionsDomain(
    val secondLevel: String? = null,
    val thirdLevel: String? = null,
    val productArea: String? = null,
    val productAreaConfidence: Double? = null,
    val specialization: String? = null,
    val specializationConfidence: Double? = null,
    val caseReason: String? = null,
    val caseReasonConfidence: Double? = null,
    val supportLevel: String? = null,
    val supportLevelConfidence: Double? = null,
    val companyId: String? = null,
    val zpUserId: String? = null,
    val divrId: String? = null,
    val caseType: String? = null,
)
