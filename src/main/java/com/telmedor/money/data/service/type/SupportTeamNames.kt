package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue is the exact schema string; matching in safeValueOf is case-sensitive.
 */
enum class SupportTeamNames(
  val rawValue: kotlin.String,
) {
  /**
   * Benefits support team
   */
  benefits("benefits"),
  /**
   * Care support team
   */
  care("care"),
  /**
   * Concierge support team
   */
  concierge("concierge"),
  /**
   * Employee support team
   */
  employee("employee"),
  /**
   * HR Pros support team
   */
  hr_pros("hr_pros"),
  /**
   * Vip support team
   */
  vip("vip"),
  /**
   * Auto generated constant for unknown enum values
   */
  `UNKNOWN__`("UNKNOWN__"),
  /**
   * This semicolon ends the constant list so the companion object can follow.
   */
  ;

  companion object {
    /**
     * Knows about all public names of the enum in the schema. This can be used to detect if you are running an old
     * version of the code when new values have been added to the schema
     */
    val type: EnumType = EnumType(name = "SupportTeamNames", values = listOf("benefits", "care", "concierge", "employee", "hr_pros", "vip"))

    /**
     * A list of all the known entries of this enum
     */
    val knownEntries: kotlin.collections.List<SupportTeamNames>

      get() {
        // Leaves out UNKNOWN__ and builds a new list on each read.
        return listOf(benefits, care, concierge, employee, hr_pros, vip)
      }

    /**
     * Same order as knownEntries, copied into a new array.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<SupportTeamNames> = knownEntries.toTypedArray()

    /**
     * Returns the enum constant of this type with the specified rawValue. Returns UNKNOWN__ if the rawValue does not match any enum value
     */
    fun safeValueOf(rawValue: kotlin.String): SupportTeamNames =
        SupportTeamNames.entries.firstOrNull { it.rawValue == rawValue } ?: `UNKNOWN__`
  }
}
