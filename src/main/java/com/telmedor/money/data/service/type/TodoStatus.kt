package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TodoStatus(
  val rawValue: String,
) {
  closed_as_duplicate("closed_as_duplicate"),
  completed("completed"),
  deprecated("deprecated"),
  dismissed_by_user("dismissed_by_user"),
  dismissed_in_panda("dismissed_in_panda"),
  expired("expired"),
  legacy_inactive("legacy_inactive"),
  not_relevant("not_relevant"),
  `open`("open"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and in knownEntries, so only the nine real statuses count as
     * declared.
     */
    val type: EnumType = EnumType("TodoStatus", listOf( "closed_as_duplicate", "completed",
        "deprecated", "dismissed_by_user", "dismissed_in_panda", "expired", "legacy_inactive",
        "not_relevant", "open")) 

    /**
     * Scans all entries by rawValue. For example, "archived" matches none and yields UNKNOWN__,
     * while "open" yields open.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * The list of known entries.
     */
    val knownEntries get() = listOf(closed_as_duplicate, completed, deprecated, dismissed_by_user,
        dismissed_in_panda, expired, legacy_inactive, not_relevant, open) 
  }
}
