package com.telmedor.foundation.inappmessenger

/** Production record type ID for escalations. */
const val GUS_ESCALATION_RECORD_TYPE_ID_PRODUCTION = "0128Y000001Z0NjQAK"

/**
 * Escalation record type ID for the given environment. Every environment currently uses the
 * production ID.
 */
internal fun gusEscalationRecordTypeId(environmentKey: String): String =
    when (environmentKey.lowercase()) {
        "production",
        "demo",
        "staging",
        "local",
        "dynamic" -> GUS_ESCALATION_RECORD_TYPE_ID_PRODUCTION
        else -> GUS_ESCALATION_RECORD_TYPE_ID_PRODUCTION
    }
