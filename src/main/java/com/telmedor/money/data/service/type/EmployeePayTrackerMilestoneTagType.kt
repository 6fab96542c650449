package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Raw values that match no constant map to UNKNOWN__ through safeValueOf, so an unrecognised value
 * still parses; matching is exact and case-sensitive.
 */
enum class EmployeePayTrackerMilestoneTagType(val rawValue: String) {
  BLOCKED("BLOCKED"),
  DELAYED("DELAYED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of this list because it is not a schema value.
     */
    val type: EnumType = EnumType(
      "EmployeePayTrackerMilestoneTagType",
      listOf(
        "BLOCKED",
        "DELAYED"
      )
    )

    /**
     * Returns all known enum values, excluding [UNKNOWN__].
     */
    val knownEntries: List<EmployeePayTrackerMilestoneTagType>
      get() = listOf(
        BLOCKED,
        DELAYED
      )

    /**
     * Returns a value of [EmployeePayTrackerMilestoneTagType] type matching the given [rawValue].
     */
    fun safeValueOf(rawValue: String): EmployeePayTrackerMilestoneTagType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all known enum values, excluding [UNKNOWN__].
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EmployeePayTrackerMilestoneTagType> = knownEntries.toTypedArray()
  }
}
