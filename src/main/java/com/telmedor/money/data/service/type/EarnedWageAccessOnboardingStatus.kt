/*
 * Maps the server's onboarding status strings to enum constants, with UNKNOWN__ catching any
 * string that matches no other entry.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EarnedWageAccessOnboardingStatus(
  val rawValue: String,
) {
  AWAITING_APPROVAL("AWAITING_APPROVAL"),
  CLAIR_PENDING("CLAIR_PENDING"),
  DENIED("DENIED"),
  DOCUMENTS_NEEDED("DOCUMENTS_NEEDED"),
  DOCUMENTS_RESUBMIT_NEEDED("DOCUMENTS_RESUBMIT_NEEDED"),
  RESUBMIT("RESUBMIT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the six named statuses; UNKNOWN__ is left out of the schema type.
     */
    val type: EnumType = EnumType("EarnedWageAccessOnboardingStatus", listOf(
        "AWAITING_APPROVAL", "CLAIR_PENDING", "DENIED", "DOCUMENTS_NEEDED","DOCUMENTS_RESUBMIT_NEEDED",
        "RESUBMIT"
    ))

    /**
     * A getter, so each read builds a new list; UNKNOWN__ is excluded.
     */
    val knownEntries: List<EarnedWageAccessOnboardingStatus>
      get() = listOf(
          AWAITING_APPROVAL,
          CLAIR_PENDING,
          DENIED,
          DOCUMENTS_NEEDED,
          DOCUMENTS_RESUBMIT_NEEDED,
          RESUBMIT)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EarnedWageAccessOnboardingStatus> = knownEntries.toTypedArray()

    /**
     * Searches entries, which includes UNKNOWN__, by exact case-sensitive match: "DENIED" gives
     * DENIED, while "denied" or "PAUSED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EarnedWageAccessOnboardingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
