/*
 * Turns an Orca predictions response into OrcaPredictionsDomain. It first indexes the chat's
 * prechat form fields by label, then reads each domain field from its label. Text fields go
 * through toStringValue and confidence fields through a numeric parse. A missing chatSettings, a
 * missing label or a null value gives null for that field.
 */
package com.telmedor.cxsupport.orca

fun OrcaPredictionsResponse.toDomain(): OrcaPredictionsDomain {
    // Fields with no label are dropped, and if two fields share a label, toMap keeps the last one.
    // When chatSettings or the form list is null, the map is empty and every domain field comes
    // out null.
    val fieldsByLabel = chatSettings?.prechatFormDetails
        ?.mapNotNull { field -> field.label?.let { it to field.value } }
        ?.toMap()
        .orEmpty()

    fun String.value(): String? = fieldsByLabel[this]?.toStringValue()

    fun String.percentValue(): Double? {
        val value = fieldsByLabel[this] ?: return null
        // Double is tested before Number so it needs no conversion, and other numbers are widened.
        // A string is parsed, so "0.87" gives 0.87 and "high" gives null. Any other type also
        // gives null.
        return when (value) {
            is Double -> value
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull()
            else -> null
        }
    }

    return OrcaPredictionsDomain(
        secondLevel = LABEL_SECOND_LEVEL.value(),
        thirdLevel = LABEL_THIRD_LEVEL.value(),
        productArea = LABEL_TYPE_PREDICTION.value(),
        productAreaConfidence = LABEL_TYPE_CONFIDENCE.percentValue(),
        specialization = LABEL_SPECIALIZATION_PREDICTION.value(),
        specializationConfidence = LABEL_SPECIALIZATION_CONFIDENCE.percentValue(),
        caseReason = LABEL_CASE_REASON_PREDICTION.value(),
        caseReasonConfidence = LABEL_CASE_REASON_CONFIDENCE.percentValue(),
        supportLevel = LABEL_SUPPORT_LEVEL_PREDICTION.value(),
        supportLevelConfidence = LABEL_SUPPORT_LEVEL_CONFIDENCE.percentValue(),
        companyId = LABEL_ZP_COMPANY_ID.value(),
        zpUserId = LABEL_ZP_USER_ID.value(),
        divrId = LABEL_DIVR_ID.value(),
        caseType = LABEL_CASE_TYPE.value()
    )
}

// Whole-number doubles are rendered without a fractional part (e.g. ids sent as numbers).
private fun Any.toStringValue(): String {
    return when (this) {
        is Double -> {
            // For example, 12345.0 becomes "12345" while 0.5 stays "0.5". NaN fails the test and
            // keeps its default text.
            if (this % 1.0 == 0.0) {
                this.toLong().toString()
            } else {
                this.toString()
            }
        }
        else -> this.toString()
    }
}

private const val LABEL_SECOND_LEVEL = "Second Level"
private const val LABEL_THIRD_LEVEL = "Third Level"
private const val LABEL_TYPE_PREDICTION = "Type Prediction"
private const val LABEL_TYPE_CONFIDENCE = "Type Confidence"
private const val LABEL_SPECIALIZATION_PREDICTION = "Specialization Prediction"
private const val LABEL_SPECIALIZATION_CONFIDENCE = "Specialization Confidence"
private const val LABEL_CASE_REASON_PREDICTION = "Case Reason Prediction"
private const val LABEL_CASE_REASON_CONFIDENCE = "Case Reason Confidence"
private const val LABEL_SUPPORT_LEVEL_PREDICTION = "Support Level Prediction"
private const val LABEL_SUPPORT_LEVEL_CONFIDENCE = "Support Level Confidence"
private const val LABEL_ZP_COMPANY_ID = "ZP Company Id"
private const val LABEL_ZP_USER_ID = "ZP User Id"
private const val LABEL_DIVR_ID = "DIVR Id"
/**
 * "Type" feeds caseType and is separate from "Type Prediction", which feeds productArea.
 */
private const val LABEL_CASE_TYPE = "Type"
