package com.telmedor.manifest.api

import java.net.URLEncoder

/** Contractor feedback survey URL. */
const val CONTRACTOR_FEEDBACK_SURVEY_URL =
    "https://feedback-survey.example/jfe/form/SURVEY_ID"

/**
 * Builds the contractor feedback survey URL, appending [userId] as a
 * `user_id` query parameter when it is not null or blank.
 */
fun contractorFeedbackSurveyUrl(userId: String?): String {
    // Null or blank ids are dropped rather than sent as an empty parameter.
    if (userId.isNullOrBlank()) return CONTRACTOR_FEEDBACK_SURVEY_URL
    // Encoding keeps reserved characters from altering the query; spaces become '+'.
    val encoded = URLEncoder.encode(userId, "UTF-8")
    return "$CONTRACTOR_FEEDBACK_SURVEY_URL?user_id=$encoded"
}
