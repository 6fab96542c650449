package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.EnumType

enum class SupportTeamNames(
  val rawValue: String,
) {
  benefits("benefits"),
  care("care"),
  concierge("concierge"),
  employee("employee"),
  hr_pros("hr_pros"),
  vip("vip"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "SupportTeamNames",
      listOf(
        "benefits",
        "care",
        "concierge",
        "employee",
        "hr_pros",
        "vip"
      )
    )

    /**
     * @return an array of the defined enum values.
     * The array doesn't include auto generated constants like `UNKNOWN__`.
     */
    @Deprecated(replaceWith = ReplaceWith("this.knownEntries"),
        message = "Use knownEntries instead")
    fun knownValues(): Array<SupportTeamNames> = knownEntries.toTypedArray()

    /**
     * @return the defined enum values.
     * The returned list doesn't include auto generated constants like `UNKNOWN__`.
     */
    val knownEntries: List<SupportTeamNames> get() = listOf(
      benefits,
      care,
      concierge,
      employee,
      hr_pros,
      vip
    )

    /**
     * Exact, case-sensitive match, so "HR_PROS" or "hr-pros" gives UNKNOWN__. Callers must handle
     * that fallback rather than expect an exception.
     */
    fun safeValueOf(rawValue: String): SupportTeamNames = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
