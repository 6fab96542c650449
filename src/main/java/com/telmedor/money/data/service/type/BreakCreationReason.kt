package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class BreakCreationReason(
  public val rawValue: String,
) {
  AUTO_BREAK_INSERTION("AUTO_BREAK_INSERTION"),
  /**
   * An enum value that is unknown to this version of the library
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("BreakCreationReason", listOf("AUTO_BREAK_INSERTION"))

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<BreakCreationReason> = knownEntries.toTypedArray()

    /**
     * Entries that are known to this version of the library
     */
    public val knownEntries: List<BreakCreationReason>
      get() = listOf(AUTO_BREAK_INSERTION)

    /**
     * Unrecognized raw values fall back to UNKNOWN__ instead of throwing like valueOf. Searching
     * all entries means "UNKNOWN__" itself also resolves to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): BreakCreationReason = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
