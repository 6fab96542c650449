/*
 * Maps the schema's check imaging side values to Kotlin constants, and maps any raw string the
 * client does not know to UNKNOWN__.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Type for identifying the type of check imaging
 */
enum class CheckImageType(
  val rawValue: String,
) {
  BACK("BACK"),
  FRONT("FRONT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The EnumType lists only the two schema values, so UNKNOWN__ is client-side only.
   */
  companion object {
    val type: EnumType = EnumType(
        "CheckImageType",
        listOf(
        "BACK",
        "FRONT"
        )
    )

    /**
     * Builds a new list on each read and leaves out UNKNOWN__.
     */
    val knownEntries: List<CheckImageType>
      get() = listOf(
        BACK,
        FRONT
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<CheckImageType> = knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included, so "FRONT" gives FRONT, and an unrecognised string
     * such as "SIDE" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = CheckImageType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
