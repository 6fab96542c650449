/*
 * Turns raw open-enrollment start and end values into display text such as "Nov 1", plus a period
 * state computed against a supplied today. Because today is a parameter, callers choose the
 * reference date. build returns null rather than a partly filled object.
 */
package com.telmedor.money.perks.model

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

data class OpenEnrollmentUI(
    val start: String,
    val end: String,
    val openEnrollmentPeriodState: OEPState,
) {
    companion object {
        /**
         * Abbreviated month, then the day without zero padding; November 1 formats as "Nov 1".
         * Both dates use it.
         */
        private val outputFormat = DateTimeFormat.forPattern("MMM d")

        /**
         * Builds openEnrollmentPeriod from the start and end values of open enrollment
         * and today's date.
         * returns OpenEnrollmentUI? type.
         */
        internal fun build(
            openEnrollmentPeriodStart: Any?,
            openEnrollmentPeriodEnd: Any?,
            today: LocalDate,
        ): OpenEnrollmentUI? {
            val openEnrollmentPeriodStartDate = openEnrollmentPeriodStart.toJodaDate()
            val openEnrollmentPeriodStartValue = openEnrollmentPeriodStartDate?.toString(outputFormat)
            val openEnrollmentPeriodEndDate = openEnrollmentPeriodEnd.toJodaDate()
            val openEnrollmentPeriodEndValue = openEnrollmentPeriodEndDate?.toString(outputFormat)

            // Both parsed dates and both formatted strings must be present. If either side fails,
            // the whole result is null.
            val result =
                if (openEnrollmentPeriodStartDate != null &&
                    openEnrollmentPeriodEndDate != null &&
                    !openEnrollmentPeriodStartValue.isNullOrBlank() &&
                    !openEnrollmentPeriodEndValue.isNullOrBlank()
                ) {
                    // orEmpty only satisfies the nullable types, since the check above already
                    // guarantees non-blank values.
                    OpenEnrollmentUI(
                        start = openEnrollmentPeriodStartValue.orEmpty(),
                        end = openEnrollmentPeriodEndValue.orEmpty(),
                        openEnrollmentPeriodState = OEPState.forDates(openEnrollmentPeriodStartDate, openEnrollmentPeriodEndDate, today),
                    )
                } else {
                    null
                }

            return result
        }
    }
}
