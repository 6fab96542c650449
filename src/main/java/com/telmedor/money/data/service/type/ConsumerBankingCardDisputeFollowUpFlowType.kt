/*
 * Enumerates the follow-up flow kinds. Each constant keeps a raw string, so text from the server
 * can be mapped back to a constant.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class ConsumerBankingCardDisputeFollowUpFlowType(
  public val `rawValue`: String,
) {
  CHILD("CHILD"),
  SIBLING("SIBLING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only CHILD and SIBLING as the type's values; UNKNOWN__ is left out.
     */
    public val type: EnumType = com.apollographql.apollo.api.EnumType(
      "ConsumerBankingCardDisputeFollowUpFlowType", listOf(
        "CHILD",
        "SIBLING"
      )
    )

    /**
     * Builds a new list on each read and leaves out UNKNOWN__.
     */
    public val knownEntries: List<ConsumerBankingCardDisputeFollowUpFlowType>
      get() = listOf(
            CHILD,
            SIBLING
          )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<ConsumerBankingCardDisputeFollowUpFlowType> =
        knownEntries.toTypedArray()

    /**
     * Scans every entry, UNKNOWN__ included, by raw value. Any unmatched string gives UNKNOWN__
     * instead of an exception, and "UNKNOWN__" itself matches UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ConsumerBankingCardDisputeFollowUpFlowType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
