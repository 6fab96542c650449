package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * A category for an insight card promoting the TurboTax import upsell feature.
 */
@Suppress("NAME_SHADOWING", "ktlint:standard:enum-entry-name-case")
enum class TurboTaxImportUpsellCategory(
  val rawValue: String
) {
  /**
   * This category indicates that the member should see a TurboTax upsell at the beginning of the season
   */
  BEGINNING_OF_SEASON("BEGINNING_OF_SEASON"),
  /**
   * This category indicates that the member should see a TurboTax upsell at the end of the season
   */
  END_OF_SEASON("END_OF_SEASON"),
  /**
   * This category indicates that the member should not see a TurboTax upsell
   */
  NONE("NONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the schema values; UNKNOWN__ is not one of them.
     */
    val type: EnumType = EnumType(
            name = "TurboTaxImportUpsellCategory",
            values = listOf(
              "BEGINNING_OF_SEASON",
              "END_OF_SEASON",
              "NONE"
            )
        )

    /**
     * Builds a new list on every read and leaves out UNKNOWN__.
     */
    val knownEntries: List<TurboTaxImportUpsellCategory>
      get() = listOf(
        BEGINNING_OF_SEASON,
        END_OF_SEASON,
        NONE
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
        "this.knownEntries"))
    fun knownValues(): Array<TurboTaxImportUpsellCategory> = knownEntries.toTypedArray()

    /**
     * An unmatched raw value becomes UNKNOWN__ instead of throwing as valueOf would. The raw
     * string "UNKNOWN__" also maps to UNKNOWN__, because entries includes it.
     */
    fun safeValueOf(rawValue: String): TurboTaxImportUpsellCategory = entries.firstOrNull { it
        .rawValue == rawValue } ?: UNKNOWN__
  }
}
