package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue must match the server string exactly; safeValueOf maps any other string, including
 * different casing, to UNKNOWN__ instead of throwing.
 */
enum class TimeOffRequestStatus(val rawValue: String) {
  APPROVED("APPROVED"),
  CONSUMED("CONSUMED"),
  DECLINED("DECLINED"),
  DELETED("DELETED"),
  PENDING("PENDING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only server-defined values; UNKNOWN__ is left out here and from knownEntries.
     */
    public val type: EnumType = com.apollographql.apollo.api.EnumType("TimeOffRequestStatus",
        listOf("APPROVED", "CONSUMED", "DECLINED", "DELETED", "PENDING"))

    /**
     * The list of all the known enum values.
     * @returns the entries
     */
    public val knownEntries: List<TimeOffRequestStatus>
      get() = listOf(APPROVED, CONSUMED, DECLINED, DELETED,
        PENDING)

    /**
     * The list of all the known enum values.
     * @returns the entries
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<TimeOffRequestStatus> = knownEntries.toTypedArray()

    /**
     * Use this to safely create a enum from a raw value.
     * @param rawValue the raw value received from the server
     * @returns known enum or the UNKNOWN__ value.
     */
    public fun safeValueOf(rawValue: String): TimeOffRequestStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
