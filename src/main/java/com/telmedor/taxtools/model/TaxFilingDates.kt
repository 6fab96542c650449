/*
 * Three Joda local dates, which parseDates produces only when all three parse.
 */
package com.telmedor.taxtools.model

import org.joda.time.LocalDate

data class TaxFilingDates(
    val taxFilingPrepDate: LocalDate,
    val taxFilingStartDate: LocalDate,
    val taxFilingDeadlineDate: LocalDate
)
