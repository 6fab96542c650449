/*
 * Maps the GraphQL DebitCardLockStatus enum to Kotlin: each constant keeps its server string in
 * rawValue, and safeValueOf turns any unrecognised string into UNKNOWN__ instead of throwing.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class DebitCardLockStatus(public val rawValue: String) {
  ADMIN_REVERSIBLE_LOCK("ADMIN_REVERSIBLE_LOCK"),
  PERMANENT_LOCK("PERMANENT_LOCK"),
  REVERSIBLE_LOCK("REVERSIBLE_LOCK"),
  UNLOCKED("UNLOCKED"),
  /**
   * Auto added for unknown enum values.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists only the four server values, because UNKNOWN__ exists on the client only.
     */
    public val type: EnumType = EnumType("DebitCardLockStatus", listOf("ADMIN_REVERSIBLE_LOCK", "PERMANENT_LOCK", "REVERSIBLE_LOCK", "UNLOCKED"))

    public val knownEntries: List<DebitCardLockStatus>
      get() = listOf(
        ADMIN_REVERSIBLE_LOCK,
        PERMANENT_LOCK,
        REVERSIBLE_LOCK,
        UNLOCKED
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<DebitCardLockStatus> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "unlocked" returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): DebitCardLockStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
