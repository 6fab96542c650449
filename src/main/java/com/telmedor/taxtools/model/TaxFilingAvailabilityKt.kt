/*
 * Converts the query's employee record into TaxFilingAvailability, so callers never handle
 * nullable flags.
 */
@file:JvmName("TaxFilingAvailabilityKt")

package com.telmedor.taxtools.model

import com.telmedor.money.data.service.TaxFilingAvailabilityQuery

fun TaxFilingAvailabilityQuery.Employee.asTaxFilingStateUI(): TaxFilingAvailability {
    // A missing flag counts as false, meaning not eligible.
    return TaxFilingAvailability(
        isEligibleForAprilFiling = isEligibleForAprilFiling ?: false,
        isEligibleForTurboTax = isEligibleForTurboTax ?: false,
        canPromoteW2Filing = canPromoteW2Filing ?: false
    )
}
