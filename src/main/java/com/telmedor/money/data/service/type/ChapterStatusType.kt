package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue must equal the server string exactly; safeValueOf compares case-sensitively, so
 * "completed" yields UNKNOWN__.
 */
enum class ChapterStatusType(val rawValue: String) {
  COMPLETED("COMPLETED"),

  COMPLETED_MEMBER_NEEDS_REVIEW("COMPLETED_MEMBER_NEEDS_REVIEW"),

  IN_PROGRESS("IN_PROGRESS"),

  NEEDS_REVISION("NEEDS_REVISION"),

  NOT_STARTED("NOT_STARTED"),

  /**
   * This constant should never be used in your code. It's used as a fallback value for this enum.
   * You should be coding using the [com.telmedor.money.data.service.type.ChapterStatusType.knownEntries] to test for the
   * different defined values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the five schema values; UNKNOWN__ is a client fallback and stays out.
     */
    val type: EnumType = EnumType(
      name = "ChapterStatusType",
      values = listOf(
      "COMPLETED",
      "COMPLETED_MEMBER_NEEDS_REVIEW",
      "IN_PROGRESS",
      "NEEDS_REVISION",
      "NOT_STARTED"
      )
    )

    /**
     * The list of all known values of this enumeration
     * You should be coding around this instead of using [values]
     */
    val knownEntries: List<ChapterStatusType>
      get() = listOf(COMPLETED, COMPLETED_MEMBER_NEEDS_REVIEW,
        IN_PROGRESS, NEEDS_REVISION, NOT_STARTED,)

    /**
     * knownEntries builds a new list on each access, so this also returns a new array per call.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ChapterStatusType> = knownEntries.toTypedArray()

    /**
     * Returns the [ChapterStatusType] associated with the provided [rawValue].
     * If [rawValue] does not match, [UNKNOWN__] is returned
     * You can check against [com.telmedor.money.data.service.type.ChapterStatusType.knownEntries] to see if [rawValue] was matched or not
     */
    fun safeValueOf(rawValue: String): ChapterStatusType =
        ChapterStatusType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
