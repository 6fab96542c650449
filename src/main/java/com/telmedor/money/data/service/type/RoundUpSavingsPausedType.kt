/*
 * Maps the GraphQL RoundUpSavingsPausedType enum to Kotlin values, with UNKNOWN__ standing for raw
 * strings that no other constant matches.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Round up savings paused type
 */
enum class RoundUpSavingsPausedType(
  val rawValue: String
) {
  DESTINATION_ACCOUNT_NEEDS_UPDATE("DESTINATION_ACCOUNT_NEEDS_UPDATE"),
  PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD("PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists only the two known values, not UNKNOWN__.
     */
    val type: EnumType = EnumType("RoundUpSavingsPausedType",
        listOf("DESTINATION_ACCOUNT_NEEDS_UPDATE",
        "PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD"))

    /**
     * A new list is built on each access, and it leaves out UNKNOWN__.
     */
    val knownEntries: List<RoundUpSavingsPausedType>
      get() = listOf(DESTINATION_ACCOUNT_NEEDS_UPDATE, PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD)

    /**
     * All known values of the enum RoundUpSavingsPausedType.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RoundUpSavingsPausedType> = knownEntries.toTypedArray()

    /**
     * Searches all entries, so "UNKNOWN__" matches itself; any other unmatched string, such as
     * "PAUSED", also yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): RoundUpSavingsPausedType = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
