package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * The status of a one-time reimbursement.
 */
enum class OneTimeReimbursementStatus(
  val rawValue: String,
) {
  /**
   * The reimbursement has been approved.
   */
  APPROVED("APPROVED"),
  /**
   * The reimbursement needs to be reviewed.
   */
  NEEDS_REVIEW("NEEDS_REVIEW"),
  /**
   * The reimbursement has been paid.
   */
  PAID("PAID"),
  /**
   * The reimbursement was paid through another channel.
   */
  PAID_OUTSIDE_GUSTO("PAID_OUTSIDE_GUSTO"),
  /**
   * The reimbursement has been rejected.
   */
  REJECTED("REJECTED"),
  /**
   * Fallback for raw values that match none of the known entries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "OneTimeReimbursementStatus",
      values = listOf(
          "APPROVED",
          "NEEDS_REVIEW",
          "PAID",
          "PAID_OUTSIDE_GUSTO",
          "REJECTED"
      )
    )


    @Deprecated(message = "Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<OneTimeReimbursementStatus> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__, matching the schema values listed in type; the getter builds a new
     * list on each access.
     */
    val knownEntries: List<OneTimeReimbursementStatus>
      get() = listOf(
        APPROVED,
        NEEDS_REVIEW,
        PAID,
        PAID_OUTSIDE_GUSTO,
        REJECTED
      )

    /**
     * Matches against all entries, UNKNOWN__ included, so an unrecognised raw value yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): OneTimeReimbursementStatus = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
