package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class LatestRefundEstimateStatus(
  val rawValue: String
) {
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  NOT_STARTED("NOT_STARTED"),
  /**
   * Auto generated constant for unknown values encountered when parsing responses
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema's value list leaves out UNKNOWN__, which exists only as a client-side fallback.
     */
    val type: EnumType = EnumType(
        name = "LatestRefundEstimateStatus",
        values = listOf("COMPLETED", "IN_PROGRESS", "NOT_STARTED")
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LatestRefundEstimateStatus> = knownEntries.toTypedArray()

    /**
     * Returns a list containing all known enum values, in the order they are declared.
     *
     * This is similar to [values] but does not include [UNKNOWN__],
     * which is only ever returned by [safeValueOf].
     * This makes `knownEntries` suitable for use in exhaustive `when` statements.
     */
    val knownEntries: List<LatestRefundEstimateStatus>
      get() = listOf(COMPLETED, IN_PROGRESS, NOT_STARTED)

    /**
     * Returns the enum constant of this type with the specified [rawValue].
     *
     * Unlike [valueOf], this method never throws an exception;
     * it returns [UNKNOWN__] if the [rawValue] has no corresponding value.
     */
    fun safeValueOf(rawValue: String): LatestRefundEstimateStatus = entries.firstOrNull {
      // Matching is on rawValue with exact case, so "completed" or any new server value yields
      // UNKNOWN__ instead of throwing.
      it.rawValue == rawValue } ?: UNKNOWN__
  }
}
