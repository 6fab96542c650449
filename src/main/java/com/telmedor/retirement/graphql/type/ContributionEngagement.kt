/*
 * Converts between the schema's ContributionEngagement enum strings and Kotlin constants. The
 * companion's type and knownEntries list the four schema values, and safeValueOf turns any raw
 * string into a constant.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ContributionEngagement(val rawValue: String) {
  DISMISSED("DISMISSED"),
  MAXIMIZING_MATCH("MAXIMIZING_MATCH"),
  NOT_MAXIMIZING_MATCH("NOT_MAXIMIZING_MATCH"),
  PAUSED("PAUSED"),
  /**
   * Left out of type and knownEntries. safeValueOf returns it for strings such as "LAPSED" that
   * match no entry.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "ContributionEngagement",
        values = listOf(
          "DISMISSED",
          "MAXIMIZING_MATCH",
          "NOT_MAXIMIZING_MATCH",
          "PAUSED"
        )
    )

    val knownEntries: List<ContributionEngagement>
      get() = listOf(
        DISMISSED,
        MAXIMIZING_MATCH,
        NOT_MAXIMIZING_MATCH,
        PAUSED
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ContributionEngagement> = knownEntries.toTypedArray()

    // Unrecognized raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): ContributionEngagement =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
