/*
 * Mutable holder for eligibility answers; every field defaults to null and can be set on its own.
 */
package com.telmedor.android.model

import org.joda.time.LocalDate

data class EligibilityInfo(

    var eligibility: EmploymentEligibility? = null,

    var country: String? = null,

    var documentType: EligibilityDocument? = null,

    var documentNumber: String? = null,

    var expirationDate: LocalDate? = null,
)
