/*
 * Maps the generated GraphQL filing status onto a local enum by comparing raw strings, so a null
 * status or one without a match becomes UNKNOWN.
 */
package com.telmedor.april.model

import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus

enum class TaxFilingStatus(val status: String) {
  ACCEPTED("ACCEPTED"),
  DISQUALIFIED("DISQUALIFIED"),
  NEEDS_CONSENT("NEEDS_CONSENT"),
  REJECTED("REJECTED"),
  STARTED("STARTED"),
  SUBMITTED("SUBMITTED"),
  UNKNOWN("UNKNOWN__"),
  ;

  companion object {
    fun fromTaxOptimizationFilingStatus(status: TaxOptimizationFilingStatus?) =
        entries.firstOrNull { it.status == status?.rawValue } ?: UNKNOWN
  }
}
