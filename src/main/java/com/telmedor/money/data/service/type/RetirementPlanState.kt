/*
 * Lists the retirement plan states the client knows, each holding its raw schema string, and turns
 * incoming strings back into constants. The companion exposes the schema type with ten names and
 * the known entries without the fallback, which are rebuilt as a new list on every read. It also
 * offers safeValueOf, which never throws: any string that does not match becomes UNKNOWN__.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class RetirementPlanState(
  val rawValue: String
) {
  ACTIVE("ACTIVE"),
  CANCELED("CANCELED"),
  PENDING("PENDING"),
  READY("READY"),
  TERMINATED("TERMINATED"),
  TERMINATING("TERMINATING"),
  GATHERING_INFO("GATHERING_INFO"),
  NOT_REPORTED("NOT_REPORTED"),
  PRESTART("PRESTART"),
  STALLED("STALLED"),
  /**
   * Fallback used on the client when the schema adds a new value that is not known here.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RetirementPlanState",
      values = listOf(
        "ACTIVE",
        "CANCELED",
        "PENDING",
        "READY",
        "TERMINATED",
        "TERMINATING",
        "GATHERING_INFO",
        "NOT_REPORTED",
        "PRESTART",
        "STALLED"
      )
    )

    val knownEntries: List<RetirementPlanState>
      get() = listOf(
        ACTIVE,
        CANCELED,
        PENDING,
        READY,
        TERMINATED,
        TERMINATING,
        GATHERING_INFO,
        NOT_REPORTED,
        PRESTART,
        STALLED
      )


    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RetirementPlanState> = this.knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): RetirementPlanState {
      // This searches all entries, UNKNOWN__ included, and the match is case-sensitive, so
      // "active" falls back to UNKNOWN__ rather than matching ACTIVE.
      return RetirementPlanState.entries.firstOrNull { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
  }
}
