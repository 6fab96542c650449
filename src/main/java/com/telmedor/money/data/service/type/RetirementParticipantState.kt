/*
 * Lists the participant states a server may send, plus a fallback for values this code does not
 * know.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class RetirementParticipantState(
  val rawValue: String
) {
  ACTIVE("ACTIVE"),
  BLOCKED("BLOCKED"),
  CANCELED("CANCELED"),
  DISMISSED("DISMISSED"),
  ELIGIBLE("ELIGIBLE"),
  ELIGIBLE_INVITED("ELIGIBLE_INVITED"),
  EXPIRED("EXPIRED"),
  INELIGIBLE("INELIGIBLE"),
  PENDING("PENDING"),
  UNENROLLED("UNENROLLED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists the ten known names and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "RetirementParticipantState", listOf(
      "ACTIVE", "BLOCKED", "CANCELED", "DISMISSED", "ELIGIBLE", "ELIGIBLE_INVITED", "EXPIRED",
          "INELIGIBLE", "PENDING", "UNENROLLED"
      )
    )

    /**
     * The getter builds a new list on each access and likewise omits UNKNOWN__.
     */
    val knownEntries: List<RetirementParticipantState>
      get() = listOf(ACTIVE, BLOCKED, CANCELED, DISMISSED,
        ELIGIBLE, ELIGIBLE_INVITED, EXPIRED, INELIGIBLE, PENDING, UNENROLLED)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RetirementParticipantState> = knownEntries.toTypedArray()

    /**
     * Matches against all entries, so "UNKNOWN__" maps to itself and any unmatched text, such as
     * "RETIRED", also yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): RetirementParticipantState =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
