/*
 * Maps the ScheduledModalAction GraphQL enum to Kotlin constants. UNKNOWN__ catches any raw value
 * outside the three listed in type and knownEntries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class ScheduledModalAction(val rawValue: kotlin.String) {
  DISMISS(rawValue = "DISMISS"),
  SNOOZE(rawValue = "SNOOZE"),
  VIEW(rawValue = "VIEW"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ScheduledModalAction", listOf("DISMISS", "SNOOZE", "VIEW"))

    val knownEntries: List<ScheduledModalAction>
      get() = listOf(
        DISMISS,
        SNOOZE,
        VIEW)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<ScheduledModalAction> = knownEntries.toTypedArray()

    /**
     * Searches every entry in order, UNKNOWN__ included. For example, "VIEW" returns VIEW, while
     * "ARCHIVE" matches nothing and falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): ScheduledModalAction = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
