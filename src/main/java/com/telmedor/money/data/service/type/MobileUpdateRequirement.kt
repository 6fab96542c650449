/*
 * Enumerates the update requirement levels that may be reported for the mobile app, with each
 * constant carrying its wire string. Any string that is not recognised resolves to UNKNOWN__
 * through safeValueOf. UNKNOWN__ is left out of both the schema enum type and knownEntries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class MobileUpdateRequirement(
  val rawValue: String
) {
  NOT_REQUIRED(rawValue = "NOT_REQUIRED"),
  OS_UNSUPPORTED(rawValue = "OS_UNSUPPORTED"),
  REQUIRED(rawValue = "REQUIRED"),
  SUGGEST_APP_UPDATE(rawValue = "SUGGEST_APP_UPDATE"),
  SUGGEST_OS_UPDATE(rawValue = "SUGGEST_OS_UPDATE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is absent from this schema value list.
     */
    val type: EnumType = EnumType("MobileUpdateRequirement", listOf("NOT_REQUIRED",
        "OS_UNSUPPORTED", "REQUIRED", "SUGGEST_APP_UPDATE", "SUGGEST_OS_UPDATE"))

    /**
     * This getter builds a new list on every access.
     */
    val knownEntries: List<MobileUpdateRequirement>
      get() = listOf(
        NOT_REQUIRED,
        OS_UNSUPPORTED,
        REQUIRED,
        SUGGEST_APP_UPDATE,
        SUGGEST_OS_UPDATE
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MobileUpdateRequirement> = knownEntries.toTypedArray()

    /**
     * Searches all entries, including UNKNOWN__, and the match is case-sensitive. For example,
     * "REQUIRED" gives REQUIRED, "required" gives UNKNOWN__, and "UNKNOWN__" matches UNKNOWN__
     * directly.
     */
    fun safeValueOf(rawValue: String): MobileUpdateRequirement = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
