/*
 * Maps the GraphQL DebitCardReissueReason enum to Kotlin: each constant keeps its server string,
 * and safeValueOf turns any unrecognised string into UNKNOWN__ instead of throwing.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class DebitCardReissueReason(public val rawValue: String) {
  DAMAGED("DAMAGED"),
  FRAUD("FRAUD"),
  LOST("LOST"),
  NOT_RECEIVED("NOT_RECEIVED"),
  RENEWAL("RENEWAL"),
  STOLEN("STOLEN"),
  /**
   * Auto added for unknown enum values.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("DebitCardReissueReason", listOf("DAMAGED", "FRAUD", "LOST", "NOT_RECEIVED", "RENEWAL", "STOLEN"))

    /**
     * The getter builds a fresh list of the six server values on each access, leaving out
     * UNKNOWN__.
     */
    public val knownEntries: List<DebitCardReissueReason>
      get() = listOf(
        DAMAGED,
        FRAUD,
        LOST,
        NOT_RECEIVED,
        RENEWAL,
        STOLEN
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<DebitCardReissueReason> = knownEntries.toTypedArray()

    /**
     * Example: "STOLEN" returns STOLEN, while "stolen" returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): DebitCardReissueReason = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
