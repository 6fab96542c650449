package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Raw values equal the constant names; matching is exact and case-sensitive, so
 * safeValueOf("eligible") yields UNKNOWN__.
 */
enum class LemonadeEligibilityStatus(
  val rawValue: String,
) {
  ELIGIBLE("ELIGIBLE"),
  INELIGIBLE("INELIGIBLE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only schema values are listed; UNKNOWN__ is the fallback for unmatched raw strings.
     */
    val type: EnumType = EnumType(
          "LemonadeEligibilityStatus",
          listOf(
              "ELIGIBLE",
              "INELIGIBLE"
          )
          )

    /**
     * @return a list of the [LemonadeEligibilityStatus] enum values defined in the schema.
     * The list does not include auto-generated unknown values
     */
   val knownEntries
  get() = listOf(
      ELIGIBLE,
      INELIGIBLE
  )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LemonadeEligibilityStatus> = knownEntries.toTypedArray()

    /**
     * Returns the enum constant of this type with the specified raw value.
     * If the variant does not exist, it returns `UNKNOWN__`
     */
    fun safeValueOf(rawValue: String): LemonadeEligibilityStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
