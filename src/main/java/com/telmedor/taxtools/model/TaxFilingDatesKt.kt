/*
 * Converts the dates query's raw fields into TaxFilingDates by parsing each with Joda LocalDate;
 * any field that is not a parsable String makes the whole result null.
 */
@file:JvmName("TaxFilingDatesKt")

package com.telmedor.taxtools.model

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.TaxFilingDatesQuery
import org.joda.time.LocalDate

const val TAG = "TaxFilingDates"

internal fun TaxFilingDatesQuery.TaxFilingDates.parseDates(): TaxFilingDates? {
    // Each Elvis return exits at the first bad field, so later fields are never parsed.
    return TaxFilingDates(
    taxFilingPrepDate = asLocalDate(taxFilingPrepDate) ?: return null,
    taxFilingStartDate = asLocalDate(taxFilingStartDate) ?: return null,
    taxFilingDeadlineDate = asLocalDate(taxFilingDeadlineDate) ?: return null
)
}

private fun asLocalDate(value: Any?): LocalDate? {
    // Non-String values, including null, skip parsing and return null without logging.
    if (value is String) {
        try {
            return LocalDate.parse(value)
        } catch (e: IllegalArgumentException) {
            Log.notifyException(
                throwable = e,
                severity = Log.Severity.ERROR,
                message = "Error parsing date string for taxFilingDates: $value. Defaulting to null."
            )
        }
    }
    return null
}
