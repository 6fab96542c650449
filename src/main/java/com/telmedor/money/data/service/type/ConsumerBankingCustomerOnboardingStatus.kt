/*
 * Models the onboarding states a consumer banking customer can have, mapping each server string to
 * a constant and falling back to UNKNOWN__ for strings this client does not know; the companion
 * exposes the schema enum type and the list of known values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class ConsumerBankingCustomerOnboardingStatus(
  val rawValue: String,
) {
  APPLICATION_ELIGIBLE("APPLICATION_ELIGIBLE"),
  AWAITING_APPROVAL("AWAITING_APPROVAL"),
  DENIED("DENIED"),
  DOCUMENTS_NEEDED("DOCUMENTS_NEEDED"),
  DOCUMENTS_RESUBMIT_NEEDED("DOCUMENTS_RESUBMIT_NEEDED"),
  ELIGIBLE("ELIGIBLE"),
  ENROLLED("ENROLLED"),
  INELIGIBLE("INELIGIBLE"),
  NOT_INVITED("NOT_INVITED"),
  RESUBMIT("RESUBMIT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the ten server values; UNKNOWN__ is a client-side fallback and is left out.
     */
    val type: EnumType = EnumType("ConsumerBankingCustomerOnboardingStatus", listOf<kotlin.String>("APPLICATION_ELIGIBLE", "AWAITING_APPROVAL", "DENIED", "DOCUMENTS_NEEDED", "DOCUMENTS_RESUBMIT_NEEDED", "ELIGIBLE", "ENROLLED", "INELIGIBLE", "NOT_INVITED", "RESUBMIT"))

    /**
     * The match on rawValue is case-sensitive, so "denied" or a value the server adds later yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ConsumerBankingCustomerOnboardingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ConsumerBankingCustomerOnboardingStatus> = knownEntries.toTypedArray()

    val knownEntries:
        List<ConsumerBankingCustomerOnboardingStatus>
      get() = listOf(
        APPLICATION_ELIGIBLE,
        AWAITING_APPROVAL,
        DENIED,
        DOCUMENTS_NEEDED,
        DOCUMENTS_RESUBMIT_NEEDED,
        ELIGIBLE,
        ENROLLED,
        INELIGIBLE,
        NOT_INVITED,
        RESUBMIT,
      )
  }
}
